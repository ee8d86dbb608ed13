/*
 * Checks that extractDmlType returns the leading DML keyword of a statement. It returns null when
 * there is no DML keyword, or when the target is a tracking table named in the optional extra
 * arguments.
 */
package com.ralvizo.ext.bigquery.executor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

class BigQueryJdbcExecutorTest {

    @Test
    void extractDmlTypeNamesLeadingDmlAndSkipsTrackingTables() {
        // Leading blanks and newlines are skipped and the lower-case keyword comes back upper
        // case. DATABASECHANGELOG is skipped, but table t is not on that list.
        assertEquals("INSERT", BigQueryJdbcExecutor.extractDmlType("  \n insert into t values (1)", "DATABASECHANGELOG"));
        assertEquals("MERGE", BigQueryJdbcExecutor.extractDmlType("MERGE t USING s ON true WHEN MATCHED THEN DELETE"));
        // A keyword followed straight by a parenthesis is not treated as DML.
        assertNull(BigQueryJdbcExecutor.extractDmlType("INSERT(1)"));
        assertNull(BigQueryJdbcExecutor.extractDmlType("CREATE TABLE t (a INT64)"));
        // The lock table matches DATABASECHANGELOGLOCK despite lower case and the ds. prefix, so
        // no DML type is reported.
        assertNull(BigQueryJdbcExecutor.extractDmlType("UPDATE ds.databasechangeloglock SET LOCKED = FALSE",
                "DATABASECHANGELOG", "DATABASECHANGELOGLOCK"));
        // Empty text gives null.
        assertNull(BigQueryJdbcExecutor.extractDmlType(""));
    }
}
