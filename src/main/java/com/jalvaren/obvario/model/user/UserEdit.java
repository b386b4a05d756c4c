package com.jalvaren.obvario.model.user;

import androidx.annotation.Nullable;

import com.jalvaren.obvario.model.TeamDto;

import kotlin.coroutines.Continuation;
import unnamed.Result2;

/**
 * Results arrive as Result2 through the continuation; a null team removes the favourite (UserData
 * calls removeFavoriteTeam for it).
 */
public interface UserEdit {

    Object setNickname(String nickName, Continuation<? super Result2> cont);

    Object setFavoriteTeam(@Nullable TeamDto team, Continuation<? super Result2> cont);
}
