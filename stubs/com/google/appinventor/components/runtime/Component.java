// Stand-in for App Inventor's Component: anything that raises events on a screen.
package com.google.appinventor.components.runtime;

/**
 * Empty here; App Inventor's Component declares getDispatchDelegate and many constants.
 */
public interface Component {
}
