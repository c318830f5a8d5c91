/*
 * An empty final class with no members; only its type name exists.
 */
package com.quarelix.sjnlhx;

public final class App_ComponentTreeDeps {
}
