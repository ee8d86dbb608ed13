// Stand-in for the host's "Platform access token is inactive" exception; its text comes from LiquibaseErrors.enrich.
package com.datical.liquibase.ext.exception;

import liquibase.exception.LiquibaseException;

public class PlatformTokenInactiveException extends LiquibaseException {
}
