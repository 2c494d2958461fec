package com.welbefen.client;

/**
 * The launcher (route /LaunchLoading/LoadingActivity): the loading screen, as PushLoadingActivity
 * runs it for a start from a push. Hands the intent's push data on, clears the last session's
 * company and web cookies, asks for the storage and phone permissions, fetches the ad, prepares
 * the kit's resources and signs in with the saved token (or, from another app, with its user name
 * and password): a signed-in user goes on through the token check (and the ad) to the main screen,
 * anyone else to the sign-in screens (LoadingUtils).
 */
public class LoadingActivity extends PushLoadingActivity {
}
