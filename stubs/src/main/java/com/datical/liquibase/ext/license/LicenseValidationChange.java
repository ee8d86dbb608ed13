// Stand-in for the host's commercial licence check of a change: an error unless that tier is licensed.
package com.datical.liquibase.ext.license;

import liquibase.Scope;
import liquibase.change.Change;
import liquibase.change.ChangeFactory;
import liquibase.exception.ValidationErrors;
import liquibase.license.LicenseServiceUtils;
import liquibase.license.pro.LicenseTier;

public final class LicenseValidationChange {

    private LicenseValidationChange() {
    }

    public static ValidationErrors checkForValidLicense(LicenseTier tier, Change change) {
        ValidationErrors errors = new ValidationErrors();
        if (!LicenseServiceUtils.isProLicenseValid()) {
            String name = Scope.getCurrentScope().getSingleton(ChangeFactory.class).getChangeMetaData(change).getName();
            errors.addError("A valid " + tier + " licence is required to use " + name);
        }
        return errors;
    }
}
