// Stand-in for BigQuery: the JDBC connection, statements and metadata the driver hands out, wrapping H2's.
package com.ralvizo.stubs.bigquery;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Map;
import java.util.Set;

/**
 * Every SQL text is translated by {@link BigQuerySql} before H2 sees it; routine DDL goes to
 * {@link BigQueryRoutines} instead, and then reads as a DDL statement (no result, update count 0).
 * Everything else, including DML update counts, is H2's own.
 */
final class BigQueryJdbc {

    private static final Set<String> SQL_METHODS = Set.of(
            "execute", "executeQuery", "executeUpdate", "executeLargeUpdate", "addBatch");

    private BigQueryJdbc() {
    }

    static Connection connection(Connection h2, String url, String projectId) {
        Connection[] self = new Connection[1];
        self[0] = proxy(Connection.class, (proxy, method, args) -> switch (method.getName()) {
            case "createStatement" -> statement(Statement.class, (Statement) call(h2, method, args), self[0], null, projectId);
            case "prepareStatement", "prepareCall" -> prepare(h2, method, args, self[0], projectId);
            case "nativeSQL" -> BigQuerySql.toH2((String) args[0]);
            case "getCatalog" -> projectId;
            case "getMetaData" -> metaData(h2.getMetaData(), self[0], url);
            default -> call(h2, method, args);
        });
        return self[0];
    }

    private static Object prepare(Connection h2, Method method, Object[] args, Connection owner, String projectId)
            throws Throwable {
        Class<? extends Statement> type = method.getName().equals("prepareCall")
                ? CallableStatement.class : PreparedStatement.class;
        String sql = (String) args[0];
        boolean routine = BigQueryRoutines.isRoutineStatement(sql);
        // A routine statement runs when executed; H2 only gets a placeholder statement for it.
        args[0] = routine ? "VALUES 0" : BigQuerySql.toH2(sql);
        return statement(type, (Statement) call(h2, method, args), owner, routine ? sql : null, projectId);
    }

    /** {@code routineSql} is set for a prepared routine statement, which runs on execute. */
    private static <T extends Statement> T statement(Class<T> type, Statement h2, Connection owner,
            String routineSql, String projectId) {
        Integer[] routineCount = new Integer[1];
        return proxy(type, (proxy, method, args) -> {
            String name = method.getName();
            boolean runs = SQL_METHODS.contains(name) && !name.equals("addBatch");
            String sql = args != null && args.length > 0 && args[0] instanceof String s && SQL_METHODS.contains(name)
                    ? s : null;
            String routine = sql != null ? sql : args == null ? routineSql : null;
            if (runs && routine != null && BigQueryRoutines.isRoutineStatement(routine)) {
                BigQueryRoutines.execute(h2.getConnection(), projectId, routine);
                routineCount[0] = 0;
                return switch (name) {
                    case "execute" -> false;
                    case "executeLargeUpdate" -> 0L;
                    case "executeQuery" -> throw new SQLException("Statement returns no result set: " + routine);
                    default -> 0;
                };
            }
            if (name.startsWith("execute") || name.equals("addBatch")) {
                routineCount[0] = null;
            }
            if (sql != null) {
                args[0] = BigQuerySql.toH2(sql);
            }
            if (routineCount[0] != null && name.matches("get(Large)?UpdateCount|getMoreResults|getResultSet")) {
                // After routine DDL: update count 0, then -1 once the caller moves past it; never a result set.
                int count = routineCount[0];
                routineCount[0] = name.equals("getMoreResults") ? -1 : count;
                return switch (name) {
                    case "getUpdateCount" -> count;
                    case "getLargeUpdateCount" -> (long) count;
                    case "getMoreResults" -> false;
                    default -> null;
                };
            }
            return name.equals("getConnection") ? owner : call(h2, method, args);
        });
    }

    private static DatabaseMetaData metaData(DatabaseMetaData h2, Connection owner, String url) {
        Map<String, Object> own = Map.of(
                "getDatabaseProductName", "Google BigQuery", "getDatabaseProductVersion", "2.0",
                "getDatabaseMajorVersion", 2, "getDatabaseMinorVersion", 0,
                "getDriverName", "BigQuery stand-in over H2", "getDriverVersion", "1.0",
                "getIdentifierQuoteString", "`", "getURL", url, "getConnection", owner);
        return proxy(DatabaseMetaData.class, (proxy, method, args) ->
                own.containsKey(method.getName()) && args == null ? own.get(method.getName()) : call(h2, method, args));
    }

    private static Object call(Object target, Method method, Object[] args) throws Throwable {
        try {
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    /** A proxy that is equal only to itself; every other call goes to the handler. */
    private static <T> T proxy(Class<T> type, InvocationHandler handler) {
        InvocationHandler identity = (proxy, method, args) -> method.getDeclaringClass() != Object.class
                || method.getName().equals("toString") ? handler.invoke(proxy, method, args)
                : method.getName().equals("equals") ? (Object) (proxy == args[0]) : System.identityHashCode(proxy);
        return type.cast(Proxy.newProxyInstance(BigQueryJdbc.class.getClassLoader(), new Class<?>[] {type}, identity));
    }
}
