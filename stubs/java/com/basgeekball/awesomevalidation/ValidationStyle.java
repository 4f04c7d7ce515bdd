// Stand-in for AwesomeValidation's ValidationStyle (com.basgeekball:awesome-validation, not served
// here): only the style the app uses.
package com.basgeekball.awesomevalidation;

public enum ValidationStyle {
    /** Each failing field shows its message through EditText.setError. */
    BASIC
}
