// Stand-in for the host's SQL generator chain: the registered generators for a statement, best first.
package liquibase.sqlgenerator;

import liquibase.Scope;
import liquibase.database.Database;
import liquibase.exception.UnexpectedLiquibaseException;
import liquibase.sql.Sql;
import liquibase.statement.SqlStatement;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class SqlGeneratorChain<T extends SqlStatement> {

    private final Iterator<SqlGenerator<T>> generators;

    public SqlGeneratorChain(List<SqlGenerator<T>> generators) {
        this.generators = generators.iterator();
    }

    /** The next generator's SQL; null when no generator is left. */
    public Sql[] generateSql(T statement, Database database) {
        return generators.hasNext() ? generators.next().generateSql(statement, database, this) : null;
    }

    /**
     * The SQL of the registered generators (META-INF/services/liquibase.sqlgenerator.SqlGenerator)
     * written for this statement and supporting the database, highest priority first.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T extends SqlStatement> Sql[] generate(T statement, Database database) {
        List<SqlGenerator<T>> found = new ArrayList<>();
        for (SqlGenerator generator : Scope.getCurrentScope().getServiceLocator().findInstances(SqlGenerator.class)) {
            if (generator.generates(statement) && generator.supports(statement, database)) {
                found.add(generator);
            }
        }
        found.sort(Comparator.comparingInt((SqlGenerator<T> g) -> g.getPriority()).reversed());
        Sql[] sql = new SqlGeneratorChain<>(found).generateSql(statement, database);
        if (sql == null) {
            throw new UnexpectedLiquibaseException("No SQL generator for a " + statement.getClass().getSimpleName(), null);
        }
        return sql;
    }
}
