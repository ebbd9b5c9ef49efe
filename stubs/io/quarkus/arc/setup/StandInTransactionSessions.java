// Stand-in for the TransactionSessions bean that Quarkus's build generates: one open Session per
// persistence unit.
package io.quarkus.arc.setup;

import io.quarkus.arc.Arc;
import io.quarkus.hibernate.orm.runtime.JPAConfig;
import io.quarkus.hibernate.orm.runtime.TransactionSessions;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.hibernate.Session;
import org.hibernate.SessionFactory;

public class StandInTransactionSessions
        extends TransactionSessions
{

    private final Map<String, Session> sessions = new ConcurrentHashMap<>();

    public Session getSession(String unitName)
    {
        // Keeps one Session per unit, always open; Quarkus's are transaction-scoped.
        return sessions.computeIfAbsent(unitName, name -> Arc.container().instance(JPAConfig.class).get()
                .getEntityManagerFactory(name).unwrap(SessionFactory.class).openSession());
    }
}
