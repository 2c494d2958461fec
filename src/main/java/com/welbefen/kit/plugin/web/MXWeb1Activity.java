/*
 * Adds nothing to MXMutiWebActivity; it only supplies a distinct class name.
 */
package com.welbefen.kit.plugin.web;

public class MXWeb1Activity extends MXMutiWebActivity {


}
