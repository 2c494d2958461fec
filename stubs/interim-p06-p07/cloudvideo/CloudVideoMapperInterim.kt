// INTERIM (folder stubs/interim-p06-p07, its line in pom.xml's kotlin sourceDirs goes with it): P07's data-binding mapper that P08's mapper names. Delete once P07 is merged.
package com.gt.module_cloud_video

/** No layouts of its own: an empty merged mapper. */
class DataBinderMapperImpl : androidx.databinding.MergedDataBinderMapper()
