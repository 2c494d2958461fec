/*
 * Declares read access to a user's display name, id, name and external id, all as strings.
 */
package com.dalvidor.SdkInterface;

public interface User {
  public String getDisplayName();
  public String getId();
  public String getName();
  public String getExternalId();
}
