/*
 * Receives a member click with no arguments, so it carries no item identity.
 */
package com.dalvidor.avlibrary.listener;

public interface MemberOnItemClick {
    public void OnMemberOnClickLis();
}
