/*
 * Callbacks a render receiver gets for one video unit, keyed by its internal id: adding, removing,
 * updating or replacing its render info, and setting or clearing its highlighted border.
 */
package com.dalvidor.sdklib.avcomponent;

import com.dalvidor.avlibrary.BizAVVideoUnitRenderInfo;

public interface VideoRenderEvent {
    void onAddRender(long internalId, BizAVVideoUnitRenderInfo video);
    void onRemoveRender(long internalId);
    void onUpdateRender(long internalId, BizAVVideoUnitRenderInfo video);
    void onReplaceRender(long internalId, BizAVVideoUnitRenderInfo video);
    void onHighlightVideoBorder(long internalId, BizAVVideoUnitRenderInfo video);
    void onRemoveVideoHighlight(long internalId,BizAVVideoUnitRenderInfo oldRenderInfo);
}
