/*
 * Declares no members, so implementing it requires no methods.
 */
package com.dalvidor.avlibrary.controller;

public interface BizAVLiveStreamController {
}
