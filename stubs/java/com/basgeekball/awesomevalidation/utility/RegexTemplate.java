// Stand-in for AwesomeValidation's RegexTemplate (com.basgeekball:awesome-validation, not served
// here): only the template the app uses.
package com.basgeekball.awesomevalidation.utility;

public class RegexTemplate {
    /** At least one character that is not white space. */
    public static final String NOT_EMPTY = "(?m)^\\s*\\S+[\\s\\S]*$";
}
