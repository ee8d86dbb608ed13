/*
 * Validates createFunction changes for BigQuery, and the DatabaseChange priority of 102 lets this
 * class be chosen when supports accepts the database. On BigQuery a Pro license is checked before
 * the change's own field rules run. Other databases get the shared refactoring validation errors
 * instead.
 */
package com.ralvizo.ext.storedlogic.function.change;

import com.datical.liquibase.ext.license.LicenseValidationChange;
import com.datical.liquibase.ext.storedlogic.function.change.CreateFunctionChange;
import com.datical.liquibase.ext.util.RefactoringUtils;

import liquibase.Scope;
import liquibase.change.ChangeFactory;
import liquibase.change.DatabaseChange;
import liquibase.database.Database;
import liquibase.database.DatabaseList;
import liquibase.database.core.MSSQLDatabase;
import liquibase.exception.ValidationErrors;
import liquibase.ext.bigquery.database.BigQueryDatabase;
import liquibase.license.pro.LicenseTier;

import org.apache.commons.lang3.StringUtils;

@DatabaseChange(name = "createFunction", description = "Creates a stored function", priority = 102, appliesTo = "function")
public class BigQueryCreateFunctionChange extends CreateFunctionChange {

    @Override
    public boolean supports(Database database) {
        return database instanceof BigQueryDatabase;
    }

    @Override
    public ValidationErrors validate(Database database) {
        // A license error is returned at once, so the field checks are skipped until a valid Pro
        // license is present.
        if (database instanceof BigQueryDatabase) {
            ValidationErrors e = LicenseValidationChange.checkForValidLicense(LicenseTier.PRO, this);
            if (e.hasErrors()) {
                return e;
            }
            return validateChange(database);
        } else {
            return RefactoringUtils.createValidationErrors(database, this);
        }
    }

    /**
     * Collects every applicable field error rather than stopping at the first, so one call reports
     * all the problems it checks for.
     */
    public ValidationErrors validateChange(Database database) {

        ValidationErrors validate = new ValidationErrors();

        validate.checkDisallowedField("catalogName", getCatalogName(), database, MSSQLDatabase.class);

        if (getDbms() != null) {
            DatabaseList.validateDefinitions(getDbms(), validate);
        }

        // Text made only of whitespace counts as absent, so exactly one of path and nested text
        // must hold non-blank content. For example, a blank path with nested CREATE FUNCTION text
        // passes both checks.
        if (StringUtils.trimToNull(getProcedureText()) != null && StringUtils.trimToNull(getPath()) != null) {
            validate.addError("Cannot specify both 'path' and a nested procedure text in " + Scope.getCurrentScope().getSingleton(ChangeFactory.class).getChangeMetaData(this).getName());
        }

        if (StringUtils.trimToNull(getProcedureText()) == null && StringUtils.trimToNull(getPath()) == null) {
            validate.addError("Must specify either 'path' or a nested procedure text in " + Scope.getCurrentScope().getSingleton(ChangeFactory.class).getChangeMetaData(this).getName());
        }


        // replaceIfExists is checked only when it is set and the dbms attribute matches this
        // database, and the true argument makes an empty dbms count as a match.
        if ((getReplaceIfExists() != null) && DatabaseList.definitionMatches(getDbms(), database, true)) {
            validate.checkDisallowedField("replaceIfExists", getReplaceIfExists(), database);
        }

        return validate;
    }

}
