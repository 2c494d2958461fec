package com.gt.module.main_dynamic.entites;

import java.io.Serializable;

/**
 * An entry of a MenuEntity.
 */
public class MenuItemEntity implements Serializable {
}
