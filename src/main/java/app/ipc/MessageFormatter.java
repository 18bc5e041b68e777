/*
 * Puts arguments into "%s" placeholders in order and does not fail because of a bad argument.
 * lenientToString first turns each argument into a string. Each "%s", found left to right, then
 * takes the next argument. Leftover placeholders stay as literal text, and leftover arguments are
 * added at the end in brackets.
 */
package app.ipc;

import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class MessageFormatter {

    public static String format(String template, Object... args) {
        // replace every argument by its lenient string form
        for (int i = 0; i < args.length; i++) {
            // The caller's array is overwritten with the string forms, so an Object[] passed in no
            // longer holds the original objects afterward.
            args[i] = lenientToString(args[i]);
        }

        // start substituting the arguments into the '%s' placeholders
        StringBuilder builder = new StringBuilder(template.length() + 16 * args.length);
        int templateStart = 0;
        int i = 0;
        while (i < args.length) {
            // The search starts at templateStart and looks only in the template, so text that came
            // from an argument's value is never scanned for "%s".
            int placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            builder.append(template, templateStart, placeholderStart);
            builder.append(args[i++]);
            // Skips the two characters of "%s". Example: format("x %s", 1, 2) copies "x ", adds
            // "1", finds no further "%s", then adds " [2]", giving "x 1 [2]".
            templateStart = placeholderStart + 2;
        }
        // Copies the rest of the template, including any "%s" that got no argument: format("a %s b
        // %s", 1) gives "a 1 b %s".
        builder.append(template, templateStart, template.length());

        // if we run out of placeholders, append the extra args in square braces
        if (i < args.length) {
            builder.append(" [");
            builder.append(args[i++]);
            while (i < args.length) {
                builder.append(", ");
                builder.append(args[i++]);
            }
            builder.append(']');
        }

        return builder.toString();
    }

    private static String lenientToString(Object o) {
        // A null argument becomes the text "null" instead of throwing.
        if (o == null) {
            return "null";
        }
        try {
            return o.toString();
        } catch (Exception e) {
            // Default toString() behavior - see Object.toString()
            String objectToString =
                    o.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(o));
            Logger.getLogger("com.google.common.base.Strings")
                    .logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                            "Exception during lenientFormat for " + objectToString, e);
            // After the warning is logged, the method still returns a marker with the class name,
            // the hex identity hash and the exception class, so one argument can't make formatting
            // fail.
            return "<" + objectToString + " threw " + e.getClass().getName() + ">";
        }
    }

}
