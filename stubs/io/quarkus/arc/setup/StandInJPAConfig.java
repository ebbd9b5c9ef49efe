// Stand-in for the JPAConfig bean that Quarkus's build generates: a plain Hibernate ORM SessionFactory
// for each persistence unit, over the data source of the same name.
package io.quarkus.arc.setup;

import io.quarkus.agroal.runtime.DataSources;
import io.quarkus.hibernate.orm.runtime.HibernateOrmRuntimeConfig;
import io.quarkus.hibernate.orm.runtime.JPAConfig;

import java.util.HashMap;
import java.util.Map;

import javax.persistence.EntityManagerFactory;

import org.hibernate.SessionFactory;
import org.hibernate.boot.MetadataSources;
import org.hibernate.boot.registry.StandardServiceRegistryBuilder;
import org.hibernate.cfg.AvailableSettings;
import org.hibernate.dialect.H2Dialect;

public class StandInJPAConfig
        extends JPAConfig
{

    private final Map<String, SessionFactory> sessionFactories = new HashMap<>();

    public StandInJPAConfig()
    {
        super(runtimeConfig());
    }

    // No persistence unit is configured at run time.
    private static HibernateOrmRuntimeConfig runtimeConfig()
    {
        HibernateOrmRuntimeConfig hibernateormruntimeconfig = new HibernateOrmRuntimeConfig();
        hibernateormruntimeconfig.persistenceUnits = new HashMap<>();
        return hibernateormruntimeconfig;
    }

    public synchronized EntityManagerFactory getEntityManagerFactory(String unitName)
    {
        return sessionFactories.computeIfAbsent(unitName, name -> new MetadataSources(new StandardServiceRegistryBuilder()
                .applySetting(AvailableSettings.DATASOURCE, DataSources.fromName(name))
                .applySetting(AvailableSettings.DIALECT, H2Dialect.class.getName())
                .build()).buildMetadata().buildSessionFactory());
    }

    public synchronized void close()
    {
        sessionFactories.values().forEach(SessionFactory::close);
    }
}
