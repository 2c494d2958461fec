/*
 * Fieldless type used only as the response type of the channel clear request, whose body is never
 * read.
 */
package com.gt.module.news.entites;

public class ClearMsgEntity {
}
