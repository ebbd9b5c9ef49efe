// Stand-in for the ArC components that Quarkus's build generates: three singleton beans and the
// qualifiers that ArC fires its own events with.
package io.quarkus.arc.setup;

import io.quarkus.agroal.runtime.DataSources;
import io.quarkus.arc.Arc;
import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.InjectableBean;
import io.quarkus.hibernate.orm.runtime.JPAConfig;
import io.quarkus.hibernate.orm.runtime.TransactionSessions;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

public class Default_ComponentsProvider
        implements ComponentsProvider
{

    public Components getComponents()
    {
        List<InjectableBean<?>> beans = List.of(
                new SingletonBean(DataSources.class, StandInDataSources::new, instance -> ((DataSources)instance).stop()),
                new SingletonBean(JPAConfig.class, StandInJPAConfig::new, instance -> ((StandInJPAConfig)instance).close()),
                new SingletonBean(TransactionSessions.class, StandInTransactionSessions::new, instance -> {}));
        Set<String> qualifiers = Set.of("javax.enterprise.inject.Any", "javax.enterprise.inject.Default", "javax.inject.Named",
                "javax.enterprise.context.Initialized", "javax.enterprise.context.BeforeDestroyed", "javax.enterprise.context.Destroyed");
        // No observer methods, contexts, interceptor bindings or removed beans are registered
        // here, whereas the provider that Quarkus's build generates lists the application's own,
        // so only the three beans above come from this provider.
        return new Components(beans, List.of(), List.of(), Map.of(), List::of, Map.of(), qualifiers);
    }

    // Made on first use through the singleton context, so after the bean container listeners ran.
    static class SingletonBean
            implements InjectableBean<Object>
    {

        private final Class<?> beanClass;
        private final Supplier<Object> creator;
        private final Consumer<Object> destroyer;

        SingletonBean(Class<?> beanClass, Supplier<Object> creator, Consumer<Object> destroyer)
        {
            this.beanClass = beanClass;
            this.creator = creator;
            this.destroyer = destroyer;
        }

        public String getIdentifier()
        {
            return beanClass.getName();
        }

        public Set<Type> getTypes()
        {
            return Set.of(beanClass, Object.class);
        }

        public Class<? extends Annotation> getScope()
        {
            return Singleton.class;
        }

        public Class<?> getBeanClass()
        {
            return beanClass;
        }

        public Object create(CreationalContext<Object> creationalContext)
        {
            return creator.get();
        }

        public void destroy(Object instance, CreationalContext<Object> creationalContext)
        {
            destroyer.accept(instance);
        }

        public Object get(CreationalContext<Object> creationalContext)
        {
            return Arc.container().getActiveContext(Singleton.class).get(this, creationalContext);
        }
    }
}
