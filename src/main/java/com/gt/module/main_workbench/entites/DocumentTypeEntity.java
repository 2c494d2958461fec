/*
 * Public-field holder for a document type code, its name and its total count.
 */
package com.gt.module.main_workbench.entites;

public class DocumentTypeEntity {
    public String type;
    public int total;
    public String name;
}
