/*
 * Runs a JavaScript expression string through Rhino and returns the result as text, or an empty
 * string when the script fails or gives another type.
 */
package com.talsalix.evaluate;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Function;
import org.mozilla.javascript.RhinoException;
import org.mozilla.javascript.Scriptable;

public class EvaluateEngine {

    private Context rhino;
    private Scriptable scope;

    public String eval(String func) {
        String v="";
        Object[] args = new Object[] { func };
        Context rhino = Context.enter();
        // Level -1 puts Rhino in interpreted mode, which Android needs because it cannot load JVM
        // bytecode generated at runtime.
        rhino.setOptimizationLevel(-1);
        try {

            final Scriptable scope = rhino.initSafeStandardObjects();
            String jsfunc = "function evaluate(arithmetic){  return eval(arithmetic);} ";
            // Defines a helper that hands its argument to JS eval, so the passed string runs as
            // code in the new scope.
            rhino.evaluateString(scope, jsfunc, "JavaScript", 1, null);
            Function fct = (Function) scope.get("evaluate", scope);


            Object x = fct.call(rhino, scope, scope, args);

            if (x instanceof String) {
                v = (String) x;
            }else if (x instanceof Double) {
                // A Double keeps its fraction when printed, e.g. 5.0 becomes "5.0".
                v = String.valueOf(x);
            }else if (x instanceof Integer) {
                v = String.valueOf(x);
            }else if (x instanceof Boolean) {
                v = String.valueOf(x);
            }
        }catch (RhinoException e) {
            e.printStackTrace();
        }
        finally {
            // Runs in finally so that Context.enter on this thread is always matched, even when
            // evaluation throws.
            Context.exit();
        }

        return  v;
    }

}
