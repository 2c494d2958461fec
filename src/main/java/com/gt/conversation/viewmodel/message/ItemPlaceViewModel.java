/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.gt.conversation.viewmodel.message;

public class ItemPlaceViewModel {
}
