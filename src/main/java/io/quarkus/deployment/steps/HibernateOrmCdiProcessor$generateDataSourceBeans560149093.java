/*
 * Registers ready-made Hibernate proxy classes for six types and uses them to create the Hibernate
 * ORM recorder, which then yields suppliers for the default persistence unit's session factory and
 * session. Each type gets a holder with its proxy class name and the set of interfaces that proxy
 * implements, here only HibernateProxy. The map must be complete before the recorder is built,
 * because the recorder receives the PreGeneratedProxies object in its constructor. The two
 * suppliers are published in the startup context under separate keys.
 */
package io.quarkus.deployment.steps;

import io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder;
import io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.TreeSet;

public class HibernateOrmCdiProcessor$generateDataSourceBeans560149093
        implements StartupTask
{

    public HibernateOrmCdiProcessor$generateDataSourceBeans560149093()
    {
    }

    public void deploy(StartupContext startupContext)
    {
        startupContext.setCurrentBuildStepName("HibernateOrmCdiProcessor.generateDataSourceBeans");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object objects[])
    {
        PreGeneratedProxies pregeneratedproxies = new PreGeneratedProxies();
        // Maps each entity class name to its proxy details. Six entries go in, one per entity
        // type, keyed by the plain class name without any proxy suffix.
        HashMap hashmap = new HashMap();
        // Each block follows the same order: a new holder, a new set of interface names, the proxy
        // class name, then the holder added to the map.
        PreGeneratedProxies.ProxyClassDetailsHolder proxyclassdetailsholderDistanceEntity = new PreGeneratedProxies.ProxyClassDetailsHolder();
        // A TreeSet keeps interface names sorted, and each holder gets its own set instead of one
        // shared across all six types.
        TreeSet treesetDistanceEntity = new TreeSet();
        treesetDistanceEntity.add("org.hibernate.proxy.HibernateProxy");
        proxyclassdetailsholderDistanceEntity.setProxyInterfaces(treesetDistanceEntity);
        // The proxy class name is the entity class name followed by $HibernateProxy$ and a tag, so
        // DistanceEntity maps to DistanceEntity$HibernateProxy$ plus its tag.
        proxyclassdetailsholderDistanceEntity.setClassName("org.optaweb.vehiclerouting.plugin.persistence.DistanceEntity$HibernateProxy$iCmLlckV");
        hashmap.put("org.optaweb.vehiclerouting.plugin.persistence.DistanceEntity", proxyclassdetailsholderDistanceEntity);
        PreGeneratedProxies.ProxyClassDetailsHolder proxyclassdetailsholderLocationEntity = new PreGeneratedProxies.ProxyClassDetailsHolder();
        TreeSet treesetLocationEntity = new TreeSet();
        treesetLocationEntity.add("org.hibernate.proxy.HibernateProxy");
        proxyclassdetailsholderLocationEntity.setProxyInterfaces(treesetLocationEntity);
        proxyclassdetailsholderLocationEntity.setClassName("org.optaweb.vehiclerouting.plugin.persistence.LocationEntity$HibernateProxy$tNg2lFMY");
        hashmap.put("org.optaweb.vehiclerouting.plugin.persistence.LocationEntity", proxyclassdetailsholderLocationEntity);
        PreGeneratedProxies.ProxyClassDetailsHolder proxyclassdetailsholderVehicleEntity = new PreGeneratedProxies.ProxyClassDetailsHolder();
        TreeSet treesetVehicleEntity = new TreeSet();
        treesetVehicleEntity.add("org.hibernate.proxy.HibernateProxy");
        proxyclassdetailsholderVehicleEntity.setProxyInterfaces(treesetVehicleEntity);
        proxyclassdetailsholderVehicleEntity.setClassName("org.optaweb.vehiclerouting.plugin.persistence.VehicleEntity$HibernateProxy$sKcJhMgu");
        hashmap.put("org.optaweb.vehiclerouting.plugin.persistence.VehicleEntity", proxyclassdetailsholderVehicleEntity);
        PreGeneratedProxies.ProxyClassDetailsHolder proxyclassdetailsholderDistanceKey = new PreGeneratedProxies.ProxyClassDetailsHolder();
        TreeSet treesetDistanceKey = new TreeSet();
        treesetDistanceKey.add("org.hibernate.proxy.HibernateProxy");
        proxyclassdetailsholderDistanceKey.setProxyInterfaces(treesetDistanceKey);
        proxyclassdetailsholderDistanceKey.setClassName("org.optaweb.vehiclerouting.plugin.persistence.DistanceKey$HibernateProxy$Qc9g2bxS");
        hashmap.put("org.optaweb.vehiclerouting.plugin.persistence.DistanceKey", proxyclassdetailsholderDistanceKey);
        // The two Panache base classes get entries like the persistence classes above, each with
        // its own proxy class.
        PreGeneratedProxies.ProxyClassDetailsHolder proxyclassdetailsholderPanacheEntityBase = new PreGeneratedProxies.ProxyClassDetailsHolder();
        TreeSet treesetPanacheEntityBase = new TreeSet();
        treesetPanacheEntityBase.add("org.hibernate.proxy.HibernateProxy");
        proxyclassdetailsholderPanacheEntityBase.setProxyInterfaces(treesetPanacheEntityBase);
        proxyclassdetailsholderPanacheEntityBase.setClassName("io.quarkus.hibernate.orm.panache.PanacheEntityBase$HibernateProxy$x3zqNCMv");
        hashmap.put("io.quarkus.hibernate.orm.panache.PanacheEntityBase", proxyclassdetailsholderPanacheEntityBase);
        PreGeneratedProxies.ProxyClassDetailsHolder proxyclassdetailsholderPanacheEntity = new PreGeneratedProxies.ProxyClassDetailsHolder();
        TreeSet treesetPanacheEntity = new TreeSet();
        treesetPanacheEntity.add("org.hibernate.proxy.HibernateProxy");
        proxyclassdetailsholderPanacheEntity.setProxyInterfaces(treesetPanacheEntity);
        proxyclassdetailsholderPanacheEntity.setClassName("io.quarkus.hibernate.orm.panache.PanacheEntity$HibernateProxy$yBqEcBix");
        hashmap.put("io.quarkus.hibernate.orm.panache.PanacheEntity", proxyclassdetailsholderPanacheEntity);
        pregeneratedproxies.setProxies(hashmap);
        HibernateOrmRecorder hibernateormrecorder = new HibernateOrmRecorder(pregeneratedproxies);
        // The session factory supplier names the persistence unit with the same "<default>" string
        // used for the data source.
        startupContext.putValue("proxykey71", hibernateormrecorder.sessionFactorySupplier("<default>"));
        // The session supplier is stored under its own key, separate from the session factory
        // supplier.
        startupContext.putValue("proxykey74", hibernateormrecorder.sessionSupplier("<default>"));
    }

    public Object[] $quarkus$createArray()
    {
        return new Object[0];
    }
}
