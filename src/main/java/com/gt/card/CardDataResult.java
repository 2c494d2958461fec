/*
 * Success and failure callbacks, each receiving a String and a Result holding a CardItemEntity
 * list.
 */
package com.gt.card;

import com.gt.card.entites.CardItemEntity;
import com.gt.library.net.base.Result;

import java.util.List;

public interface CardDataResult {
  void onSuccess(String data, Result<List<CardItemEntity>> result);

  void onFail(String data, Result<List<CardItemEntity>> result);
}
