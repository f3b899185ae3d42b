/*
 * Routes each call on a module method of the Music form to the code it stands for, chosen by the
 * method's selector number. Methods that take no arguments mostly go to static lambdaN helpers on
 * Music, while event handlers and form helpers go through the shared $main instance. The matchN
 * methods take a call with N arguments, check the argument types where a selector needs them, and
 * store the arguments, the method and the count N in the CallContext. The applyN methods then cast
 * the arguments, run the target and return its result. Any selector not listed in a switch falls
 * through to the gnu.expr.ModuleBody version of the same method.
 */
package io.zaldatec.vashupandey872.musiccc;

import com.google.appinventor.components.runtime.Component;

import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Frame of the form Music
 */
public class Music$frame extends gnu.expr.ModuleBody {
    /**
     * The Music instance that receives every call on an instance method, such as $define, the
     * event handlers and the environment helpers. It is not set in this class, so any selector
     * that reaches it while it is null throws a NullPointerException, while the static lambda
     * selectors still work.
     */
    Music $main;
  /**
   * Runs a zero-argument module method. Most selectors return the callee's own result. Selectors
   * 29, 30, 33 and 55 are not in this switch, so they go to the superclass; 33 and 55 take
   * arguments and are handled by apply4 and apply1.
   */
  public java.lang.Object apply0(gnu.expr.ModuleMethod moduleMethod)
      throws java.lang.Throwable
  {
    // Each case is a separate return, so no case falls into the next. For example, selector 21
    // runs only Music.lambda5() and returns what it gives.
    switch (moduleMethod.selector) {
      case  17:
        return Music.lambda2();
      case  18:
        // $define returns no result, so the case returns Values.empty, the Kawa value for "no
        // values", instead of null.
        $main.$define();
        return Values.empty;
      case  19:
        return Music.lambda3();
      case  20:
        return Music.lambda4();
      case  21:
        return Music.lambda5();
      case  22:
        return Music.lambda6();
      case  23:
        return Music.lambda7();
      case  24:
        return Music.lambda9();
      case  25:
        return Music.lambda8();
      case  26:
        return Music.lambda10();
      case  27:
        return Music.lambda11();
      case  28:
        // The cases from here that call through $main reach instance handlers whose results depend
        // on the form's state; the static lambda cases do not touch $main.
        return $main.Music$Initialize();
      case  29:
        return $main.Music$TitlebarBackButtonClicked();
      case  30:
        return Music.lambda12();
      case  31:
        return Music.lambda13();
      case  32:
        return $main.ExoPlayer1$OtherPlayerStarted();
      case  34:
        return $main.ExoPlayer1$OtherPlayerStopped();
      case  35:
        return $main.ExoPlayer1$Completed();
      case  36:
        return Music.lambda14();
      case  37:
        return Music.lambda15();
      case  38:
        return Music.lambda16();
      case  39:
        return Music.lambda17();
      case  40:
        return Music.lambda18();
      case  41:
        return Music.lambda19();
      case  42:
        return Music.lambda20();
      case  43:
        return Music.lambda21();
      case  44:
        return Music.lambda22();
      case  45:
        return Music.lambda23();
      case  46:
        return Music.lambda24();
      case  47:
        return Music.lambda25();
      case  48:
        return $main.AdMob_Banner1$AdLoaded();
      case  49:
        return Music.lambda26();
      case  50:
        return Music.lambda27();
      case  51:
        return Music.lambda28();
      case  52:
        return Music.lambda29();
      case  53:
        return Music.lambda30();
      case  54:
        return Music.lambda31();
      case  56:
        return $main.Slider1$TouchUp();
      case  57:
        return $main.Slider1$TouchDown();
      case  58:
        return Music.lambda32();
      case  59:
        return Music.lambda33();
      case  60:
        return Music.lambda34();
      case  61:
        return Music.lambda35();
      case  62:
        return Music.lambda36();
      case  63:
        return Music.lambda37();
      case  64:
        return $main.Repeat_Button$Click();
      case  65:
        return Music.lambda38();
      case  66:
        return Music.lambda39();
      case  67:
        return $main.Previous_Button$Click();
      case  68:
        return Music.lambda40();
      case  69:
        return Music.lambda41();
      case  70:
        return $main.Play_Button$Click();
      case  71:
        return Music.lambda42();
      case  72:
        return Music.lambda43();
      case  73:
        return Music.lambda44();
      case  74:
        return Music.lambda45();
      case  75:
        return $main.Next_Button$Click();
      case  76:
        return Music.lambda46();
      case  77:
        return Music.lambda47();
      case  78:
        return $main.Download_Button$Click();
      case  79:
        return Music.lambda48();
      case  80:
        return Music.lambda49();
      case  81:
        return $main.Clock1$Timer();
      case  82:
        return Music.lambda50();
      case  83:
        return Music.lambda51();
      case  84:
        return $main.AdMob_Interstitial1$AdLoaded();
      default:
        // An unknown selector goes to ModuleBody, which decides how to report a call it cannot
        // handle.
        return super.apply0(moduleMethod);
    }
  }
  /**
   * Accepts a zero-argument call for every selector that apply0 handles. Each case stores the
   * method in proc and sets pc to 0, the argument count. Returning 0 marks the call as matched.
   */
  public int match0(gnu.expr.ModuleMethod moduleMethod,
                    gnu.mapping.CallContext callContext)
  {
    // These selectors mirror the case labels in apply0, so adding a zero-argument handler means
    // adding it to both switches. A selector found in one switch but not the other falls to the
    // superclass in that method.
    switch (moduleMethod.selector) {
      case  17:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case  18:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case  19:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case  20:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case  21:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case  22:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case  23:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case  24:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case  25:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case  26:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case  27:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case  28:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case  29:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case  30:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case  31:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case  32:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case  34:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case  35:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case  36:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case  37:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case  38:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case  39:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case  40:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case  41:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case  42:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case  43:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case  44:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case  45:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case  46:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case  47:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case  48:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case  49:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case  50:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case  51:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case  52:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case  53:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case  54:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case  56:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case  57:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case  58:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case  59:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case  60:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case  61:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case  62:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case  63:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case  64:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case  65:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case  66:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case  67:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case  68:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case  69:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case  70:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case  71:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case  72:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case  73:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case  74:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case  75:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case  76:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case  77:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case  78:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case  79:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case  80:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case  81:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case  82:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case  83:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case  84:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      default:
        // Selectors without a case here, such as 33 or 55, are left to ModuleBody, which does not
        // accept them as zero-argument calls.
        return super.match0(moduleMethod, callContext);
    }
  }
  /**
   * Accepts one-argument calls. The argument goes into value1 and pc is set to 1, so the later
   * call uses apply1. Selectors 4 and 6 first require a Symbol, and selector 13 requires a Music
   * instance.
   */
  public int match1(gnu.expr.ModuleMethod moduleMethod,
                    java.lang.Object object,
                    gnu.mapping.CallContext callContext)
  {
    switch (moduleMethod.selector) {
      case  1:
        callContext.value1 = object;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
      case  2:
        callContext.value1 = object;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
      case  4:
        // A failed type check returns a nonzero code, -786431 for the first argument, and leaves
        // the CallContext unchanged, so the call is not taken. A null argument also fails here,
        // because instanceof is false for null.
        if (!(object instanceof Symbol))
          return -786431;
        callContext.value1 = object;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
      case  6:
        if (!(object instanceof Symbol))
          return -786431;
        callContext.value1 = object;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
      case  11:
        callContext.value1 = object;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
      case  12:
        callContext.value1 = object;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
      // Selector 13 is checked for a Music instance, but apply1 passes the object to
      // processException unchanged.
      case  13:
        if (!(object instanceof Music))
          return -786431;
        callContext.value1 = object;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
      // Selector 55 takes any object without a check and passes it to the slider's
      // position-changed handler in apply1.
      case  55:
        callContext.value1 = object;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
      default:
        return super.match1(moduleMethod, object, callContext);
    }
  }
  /**
   * Runs one-argument module methods. Every exception, checked or not, is caught and thrown again
   * unchanged through rethrow, so apply1 itself needs no throws clause.
   */
  public java.lang.Object apply1(gnu.expr.ModuleMethod moduleMethod,
                                 java.lang.Object object)
  {
    try {
      switch (moduleMethod.selector) {
        case  1:
          return $main.getSimpleName(object);
        case  2:
          $main.androidLogForm(object);
          return Values.empty;
        // The cast reports a bad argument as a Kawa WrongType that names the Scheme procedure and
        // the 1-based argument position, rather than as a bare ClassCastException. Casting null
        // never throws, so a null argument passes through to lookupInFormEnvironment.
        case  4: {
          Symbol symbol;
          try {
            symbol = (Symbol) object;
          } catch (ClassCastException e) {
            throw new WrongType(e, "lookup-in-form-environment", 1, object);
          }
          return $main.lookupInFormEnvironment(symbol);
        }
        case  6: {
          Symbol symbol;
          try {
            symbol = (Symbol) object;
          } catch (ClassCastException e) {
            throw new WrongType(e, "is-bound-in-form-environment", 1, object);
          }
          // The Java boolean becomes one of the two shared Boolean objects, so callers can compare
          // the result by identity.
          return $main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
        }
        case  11:
          $main.addToFormDoAfterCreation(object);
          return Values.empty;
        case  12:
          $main.sendError(object);
          return Values.empty;
        case  13:
          $main.processException(object);
          return Values.empty;
        case  55:
          return $main.Slider1$PositionChanged(object);
        default:
          return super.apply1(moduleMethod, object);
      }
    } catch (java.lang.Throwable undeclared) {
      // This also rethrows the WrongType errors raised above, since they are caught here too.
      throw rethrow(undeclared);
    }
  }
  /**
   * Runs two-argument module methods. Selectors 3, 4 and 7 cast the first argument to Symbol,
   * using the same WrongType reporting as apply1, while 8, 10 and 16 pass both arguments through
   * unchanged.
   */
  public java.lang.Object apply2(gnu.expr.ModuleMethod moduleMethod,
                                 java.lang.Object object,
                                 java.lang.Object object2)
  {
    try {
      switch (moduleMethod.selector) {
        case  3: {
          Symbol symbol;
          try {
            symbol = (Symbol) object;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-form-environment", 1, object);
          }
          $main.addToFormEnvironment(symbol, object2);
          return Values.empty;
        }
        // Selector 4 appears in both apply1 and apply2. With one argument it calls
        // lookupInFormEnvironment(symbol), and with two it calls the overload that also takes
        // object2.
        case  4: {
          Symbol symbol;
          try {
            symbol = (Symbol) object;
          } catch (ClassCastException e) {
            throw new WrongType(e, "lookup-in-form-environment", 1, object);
          }
          return $main.lookupInFormEnvironment(symbol, object2);
        }
        case  7: {
          Symbol symbol;
          try {
            symbol = (Symbol) object;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-global-var-environment", 1, object);
          }
          $main.addToGlobalVarEnvironment(symbol, object2);
          return Values.empty;
        }
        // Methods with no result return Values.empty; selector 16 returns whatever lookupHandler
        // gives.
        case  8:
          $main.addToEvents(object, object2);
          return Values.empty;
        case  10:
          $main.addToGlobalVars(object, object2);
          return Values.empty;
        case  16:
          return $main.lookupHandler(object, object2);
        default:
          return super.apply2(moduleMethod, object, object2);
      }
    } catch (java.lang.Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }
  /**
   * Accepts two-argument calls. It stores the arguments in value1 and value2 and sets pc to 2.
   * Only the first argument of selectors 3, 4 and 7 is type-checked, matching the casts in apply2.
   */
  public int match2(gnu.expr.ModuleMethod moduleMethod,
                    java.lang.Object object,
                    java.lang.Object object2,
                    gnu.mapping.CallContext callContext)
  {
    // The case list must match apply2. For example, selector 16 is matched here and handled there,
    // while a selector missing from either switch is left to the superclass.
    switch (moduleMethod.selector) {
      case  3:
        if (!(object instanceof Symbol))
          return -786431;
        callContext.value1 = object;
        callContext.value2 = object2;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        return 0;
      case  4:
        if (!(object instanceof Symbol))
          return -786431;
        callContext.value1 = object;
        callContext.value2 = object2;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        return 0;
      case  7:
        if (!(object instanceof Symbol))
          return -786431;
        callContext.value1 = object;
        callContext.value2 = object2;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        return 0;
      case  8:
        callContext.value1 = object;
        callContext.value2 = object2;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        return 0;
      case  10:
        callContext.value1 = object;
        callContext.value2 = object2;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        return 0;
      case  16:
        callContext.value1 = object;
        callContext.value2 = object2;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        return 0;
      default:
        return super.match2(moduleMethod, object, object2, callContext);
    }
  }
  /**
   * Runs four-argument module methods. Each cast failure names the argument's 1-based position.
   * For example, a non-String event name passed to selector 14 raises WrongType for
   * "dispatchEvent" argument 3.
   */
  public java.lang.Object apply4(gnu.expr.ModuleMethod moduleMethod,
                                 java.lang.Object object,
                                 java.lang.Object object2,
                                 java.lang.Object object3,
                                 java.lang.Object object4)
  {
    try {
      switch (moduleMethod.selector) {
        case  9:
          $main.addToComponents(object, object2, object3, object4);
          return Values.empty;
        // For selector 14, the first argument is cast to Component, the second and third to
        // String, and the fourth to an Object array. The casts run in that order, so the first bad
        // argument is the one reported.
        case  14: {
          Component component;
          try {
            component = (Component) object;
          } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchEvent", 1, object);
          }
          String componentName;
          try {
            componentName = (String) object2;
          } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchEvent", 2, object2);
          }
          String eventName;
          try {
            eventName = (String) object3;
          } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchEvent", 3, object3);
          }
          Object[] args;
          try {
            args = (Object[]) object4;
          } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchEvent", 4, object4);
          }
          // The boolean from dispatchEvent is boxed into Boolean.TRUE or Boolean.FALSE.
          return $main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
        }
        case  15: {
          Component component;
          try {
            component = (Component) object;
          } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchGenericEvent", 1, object);
          }
          String eventName;
          try {
            eventName = (String) object2;
          } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchGenericEvent", 2, object2);
          }
          // This is an identity test: only the Boolean.FALSE instance counts as false. Any other
          // value, including null or a separately built Boolean holding false, becomes true.
          boolean notAlreadyHandled = object3 != Boolean.FALSE;
          Object[] args;
          try {
            args = (Object[]) object4;
          } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchGenericEvent", 4, object4);
          }
          $main.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
          return Values.empty;
        }
        // Selector 33 passes all four arguments unchecked to the player's status-changed handler
        // and returns its result.
        case  33:
          return $main.ExoPlayer1$StatusChanged(object, object2, object3, object4);
        default:
          return super.apply4(moduleMethod, object, object2, object3, object4);
      }
    } catch (java.lang.Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }
  /**
   * Accepts four-argument calls and sets pc to 4. Selectors 9 and 33 take any values. Selectors 14
   * and 15 check their arguments one by one and store each only after it passes, so a failure
   * stops at the first bad one.
   */
  public int match4(gnu.expr.ModuleMethod moduleMethod,
                    java.lang.Object object,
                    java.lang.Object object2,
                    java.lang.Object object3,
                    java.lang.Object object4,
                    gnu.mapping.CallContext callContext)
  {
    switch (moduleMethod.selector) {
      case  9:
        callContext.value1 = object;
        callContext.value2 = object2;
        callContext.value3 = object3;
        callContext.value4 = object4;
        callContext.proc = moduleMethod;
        callContext.pc = 4;
        return 0;
      // The failure code rises by one for each argument position: -786431 for the first, -786430
      // for the second, -786429 for the third and -786428 for the fourth. For example, a
      // non-String third argument returns -786429, and value4 is never stored.
      case  14:
        if (!(object instanceof Music))
          return -786431;
        callContext.value1 = object;
        // value1 is already stored when this check fails, but proc and pc are not set, so the call
        // is still not taken.
        if (!(object2 instanceof Component))
          return -786430;
        callContext.value2 = object2;
        if (!(object3 instanceof String))
          return -786429;
        callContext.value3 = object3;
        if (!(object4 instanceof String))
          return -786428;
        callContext.value4 = object4;
        callContext.proc = moduleMethod;
        callContext.pc = 4;
        return 0;
      case  15:
        if (!(object instanceof Music))
          return -786431;
        callContext.value1 = object;
        if (!(object2 instanceof Component))
          return -786430;
        callContext.value2 = object2;
        if (!(object3 instanceof String))
          return -786429;
        callContext.value3 = object3;
        // For selector 15, the fourth argument is stored without a check, because apply4 casts it
        // to an Object array itself.
        callContext.value4 = object4;
        callContext.proc = moduleMethod;
        callContext.pc = 4;
        return 0;
      case  33:
        callContext.value1 = object;
        callContext.value2 = object2;
        callContext.value3 = object3;
        callContext.value4 = object4;
        callContext.proc = moduleMethod;
        callContext.pc = 4;
        return 0;
      default:
        return super.match4(moduleMethod, object, object2, object3, object4, callContext);
    }
  }
  /** Rethrows any throwable unchecked, so undeclared exceptions pass through unchanged. */
  @SuppressWarnings("unchecked")
  private static <T extends java.lang.Throwable> RuntimeException rethrow(java.lang.Throwable thrown) throws T
  {
    // The unchecked cast to T has no effect at run time, so the original throwable is thrown as
    // is, with no wrapping. The declared RuntimeException return type lets callers write "throw
    // rethrow(e)", which keeps the compiler's flow checks satisfied.
    throw (T) thrown;
  }
}
