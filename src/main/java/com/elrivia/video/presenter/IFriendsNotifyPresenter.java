/*
 * Binds the contract's Presenter to FriendsNotifyActivity without adding any members.
 */
package com.elrivia.video.presenter;

import com.elrivia.video.activity.FriendsNotifyActivity;
import com.elrivia.video.contract.IFriendsNotifyContract;

public class IFriendsNotifyPresenter extends IFriendsNotifyContract.Presenter<FriendsNotifyActivity> {

}
