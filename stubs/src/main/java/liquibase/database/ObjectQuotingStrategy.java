// Stand-in for the host's identifier quoting strategy.
package liquibase.database;

public enum ObjectQuotingStrategy {
    LEGACY, QUOTE_ALL_OBJECTS, QUOTE_ONLY_RESERVED_WORDS
}
