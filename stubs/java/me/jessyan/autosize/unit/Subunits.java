// Stand-in for AndroidAutoSize (me.jessyan.autosize: not served): the extra units layouts may be written in.
package me.jessyan.autosize.unit;

public enum Subunits {
    NONE, PT, IN, MM
}
