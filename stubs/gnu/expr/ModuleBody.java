// Stand-in for Kawa's gnu.expr.ModuleBody: a module that runs its procedures by selector.
package gnu.expr;

import gnu.mapping.CallContext;

public abstract class ModuleBody {
  public Object apply0(ModuleMethod method) throws Throwable {
    throw unknown(method, 0);
  }

  public Object apply1(ModuleMethod method, Object value1) {
    throw unknown(method, 1);
  }

  public Object apply2(ModuleMethod method, Object value1, Object value2) {
    throw unknown(method, 2);
  }

  public Object apply4(ModuleMethod method, Object value1, Object value2, Object value3, Object value4) {
    throw unknown(method, 4);
  }

  public int match0(ModuleMethod method, CallContext context) {
    return -1;
  }

  public int match1(ModuleMethod method, Object value1, CallContext context) {
    return -1;
  }

  public int match2(ModuleMethod method, Object value1, Object value2, CallContext context) {
    return -1;
  }

  public int match4(ModuleMethod method, Object value1, Object value2, Object value3, Object value4,
                    CallContext context) {
    return -1;
  }

  static IllegalArgumentException unknown(ModuleMethod method, int count) {
    return new IllegalArgumentException("No procedure " + method.name + " of " + count + " arguments");
  }
}
