/*
 * Empty package-private class that declares no fields, methods or behavior.
 */
package com.branefen.rarfile.dl;

class PriMyApp_ComponentTreeDeps {
}
