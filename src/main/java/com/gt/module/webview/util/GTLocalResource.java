package com.gt.module.webview.util;

import com.welbefen.kit.internal.common.bean.LocalResource;

/**
 * A local file handed to the page as gtlocalresources://&lt;key&gt; (the GT container's scheme); the
 * kit's LocalResource is what the Cordova container keeps for its own scheme.
 */
public class GTLocalResource extends LocalResource {
}
