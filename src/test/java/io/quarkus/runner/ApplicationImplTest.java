/*
 * Starts the application once for the whole class and checks, through values left in its startup
 * context, what the static and start-time steps produced. It covers the H2 entry of the
 * data-source support, a pool reaching the configured database, and a session writing where the
 * pool reads. It also checks that the bean container runs, and finally that stopping the
 * application stops the container. Most values are stored as Suppliers and read through value();
 * the two container entries are the objects themselves.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.agroal.api.AgroalDataSource;
import io.quarkus.agroal.runtime.DataSourceSupport;
import io.quarkus.agroal.runtime.DataSources;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.runtime.BeanContainer;

import java.sql.Connection;
import java.sql.ResultSet;
import java.util.List;
import java.util.function.Supplier;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

// One application for the whole class: its static init runs once a JVM, so stopping it comes last.
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class ApplicationImplTest
{

    /**
     * Shared so that the last test stops the same instance that start() began.
     */
    static ApplicationImpl application;

    @BeforeAll
    static void start()
    {
        // Creating the instance loads ApplicationImpl, whose static block builds the startup
        // context and bean container; start then runs doStart with no arguments.
        application = new ApplicationImpl();
        application.start(new String[0]);
    }

    static Object value(String key)
    {
        // Entries stored as proxies are Suppliers, so get() yields the object itself; a key
        // holding any other kind of object fails here with a ClassCastException.
        return ((Supplier<?>)ApplicationImpl.STARTUP_CONTEXT.getValue(key)).get();
    }

    @Test
    void dataSourceSupportHoldsTheDefaultH2Entry()
    {
        DataSourceSupport.Entry entry = ((DataSourceSupport)value("proxykey20")).entries.get("<default>");
        assertEquals("h2", entry.resolvedDbKind);
        assertEquals("org.h2.Driver", entry.resolvedDriverClass);
        assertTrue(entry.isDefault);
    }

    @Test
    void dataSourceReachesTheConfiguredDatabase() throws Exception
    {
        try (Connection connection = ((AgroalDataSource)value("proxykey53")).getConnection();
                ResultSet resultset = connection.createStatement().executeQuery("SELECT 6 * 7")) {
            // The URL is the quarkus.datasource.jdbc.url value that the pool reads when the data
            // source is made.
            assertEquals("jdbc:h2:mem:persistence", connection.getMetaData().getURL());
            assertTrue(resultset.next());
            assertEquals(42, resultset.getInt(1));
        }
    }

    @Test
    void sessionWorksOnTheSameDatabase() throws Exception
    {
        assertFalse(((SessionFactory)value("proxykey71")).isClosed());
        Session session = (Session)value("proxykey74");
        session.beginTransaction();
        session.createNativeQuery("CREATE TABLE location (id INT PRIMARY KEY, name VARCHAR(50))").executeUpdate();
        for (Object row[] : List.of(new Object[] { 1, "Brno" }, new Object[] { 2, "Prague" })) {
            session.createNativeQuery("INSERT INTO location VALUES (?1, ?2)").setParameter(1, row[0]).setParameter(2, row[1]).executeUpdate();
        }
        // Committing lets the separate data-source connection below see the new table and rows.
        session.getTransaction().commit();
        // Read back through the data source, which must reach the same database.
        try (Connection connection = ((AgroalDataSource)value("proxykey53")).getConnection();
                ResultSet resultset = connection.createStatement().executeQuery("SELECT STRING_AGG(name, ',') FROM location")) {
            resultset.next();
            assertEquals("Brno,Prague", resultset.getString(1));
        }
    }

    @Test
    void containersAreRunning()
    {
        assertTrue(((ArcContainer)ApplicationImpl.STARTUP_CONTEXT.getValue("proxykey96")).isRunning());
        assertNotNull(((BeanContainer)ApplicationImpl.STARTUP_CONTEXT.getValue("proxykey98")).beanInstance(DataSources.class));
    }

    @Test
    @Order(Integer.MAX_VALUE)
    void stopClosesTheContextAndArc()
    {
        application.stop();
        assertFalse(((ArcContainer)ApplicationImpl.STARTUP_CONTEXT.getValue("proxykey96")).isRunning());
    }
}
