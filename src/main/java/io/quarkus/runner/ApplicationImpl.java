package io.quarkus.runner;

import io.quarkus.agroal.runtime.DataSourceSupport;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.bootstrap.logging.InitialConfigurator;
import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.deployment.steps.AgroalProcessor$generateDataSourceBeans109901991;
import io.quarkus.deployment.steps.AgroalProcessor$generateDataSourceSupportBean1262883253;
import io.quarkus.deployment.steps.ArcProcessor$generateResources844392269;
import io.quarkus.deployment.steps.HibernateOrmCdiProcessor$generateDataSourceBeans560149093;
import io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder;
import io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.configuration.ConfigUtils;

import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import java.util.logging.Handler;

public class ApplicationImpl
        extends Application
{

    static StartupContext STARTUP_CONTEXT;

    static
    {
        // Log to the console from the start; Quarkus keeps log records queued until a handler is set.
        InitialConfigurator.DELAYED_HANDLER.setHandlers(new Handler[] { InitialConfigurator.createDefaultHandler() });
        Timing.staticInitStarted(false);
        StartupContext startupcontext = new StartupContext();
        STARTUP_CONTEXT = startupcontext;
        new AgroalProcessor$generateDataSourceSupportBean1262883253().deploy(startupcontext);
        // The data-source support reaches the beans through ArC's supplier map, as Quarkus hands it on.
        new ArcRecorder().initStaticSupplierBeans(Map.of(DataSourceSupport.class.getName(), (Supplier<?>)startupcontext.getValue("proxykey20")));
        // No Vert.x in this build, so no context factory: ArC then uses its own thread-local contexts.
        startupcontext.putValue("proxykey23", null);
        // Initialises JPA when the bean container is created.
        startupcontext.putValue("proxykey73", new HibernateOrmRecorder(new PreGeneratedProxies()).initMetadata(List.of(), null, List.of()));
        new ArcProcessor$generateResources844392269().deploy(startupcontext);
    }

    public ApplicationImpl()
    {
        super(false);
    }

    protected void doStart(String args[])
    {
        StartupContext startupcontext = STARTUP_CONTEXT;
        startupcontext.setCommandLineArguments(args);
        new AgroalProcessor$generateDataSourceBeans109901991().deploy(startupcontext);
        new HibernateOrmCdiProcessor$generateDataSourceBeans560149093().deploy(startupcontext);
        Timing.printStartupTime(getName(), "1.0", "2.16.12.Final", "agroal, cdi, hibernate-orm, jdbc-h2", ConfigUtils.getProfiles(), false, false);
    }

    protected void doStop()
    {
        // Runs the shutdown tasks, among them ArC's.
        STARTUP_CONTEXT.close();
    }

    public String getName()
    {
        return "persistence-startup";
    }
}
