// Stand-in for Kawa's gnu.expr.ModuleMethod: a procedure of a module, named by its selector.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.WrongType;

public class ModuleMethod {
  public final ModuleBody module;
  public final int selector;
  public final String name;

  public ModuleMethod(ModuleBody module, int selector, String name) {
    this.module = module;
    this.selector = selector;
    this.name = name;
  }

  /** Matches the arguments against the procedure, then runs it. */
  public Object applyN(Object... args) throws Throwable {
    CallContext context = new CallContext();
    int code;
    switch (args.length) {
      case 0:
        code = module.match0(this, context);
        break;
      case 1:
        code = module.match1(this, args[0], context);
        break;
      case 2:
        code = module.match2(this, args[0], args[1], context);
        break;
      case 4:
        code = module.match4(this, args[0], args[1], args[2], args[3], context);
        break;
      default:
        code = -1;
    }
    if (code == -1)
      throw ModuleBody.unknown(this, args.length);
    // Every nonzero code becomes WrongType here, though Kawa's codes also signal too few or too
    // many arguments.
    if (code != 0)
      throw new WrongType(null, name, code & 0xfff, args[(code & 0xfff) - 1]);
    return context.run();
  }
}
