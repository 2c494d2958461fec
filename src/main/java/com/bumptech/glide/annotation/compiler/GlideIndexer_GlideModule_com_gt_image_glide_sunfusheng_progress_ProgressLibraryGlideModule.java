/*
 * Declares an empty public class with no members; only its name carries information.
 */
package com.bumptech.glide.annotation.compiler;

public class GlideIndexer_GlideModule_com_gt_image_glide_sunfusheng_progress_ProgressLibraryGlideModule { }
