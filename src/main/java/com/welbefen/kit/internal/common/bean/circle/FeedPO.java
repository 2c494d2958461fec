package com.welbefen.kit.internal.common.bean.circle;

import com.welbefen.kit.internal.common.bean.AbstractPO;

/**
 * The message feed as cached.
 */
public class FeedPO extends AbstractPO {

    private static final long serialVersionUID = 1L;
}
