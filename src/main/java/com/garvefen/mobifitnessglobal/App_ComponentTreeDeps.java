/*
 * Empty class that declares no members or behavior.
 */
package com.garvefen.mobifitnessglobal;

public final class App_ComponentTreeDeps {
}
