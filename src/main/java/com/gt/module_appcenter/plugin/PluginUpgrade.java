/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.gt.module_appcenter.plugin;

public class PluginUpgrade {
    
}
