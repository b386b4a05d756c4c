package com.jalvaren.obvario.model.user;

import androidx.annotation.NonNull;

import com.jalvaren.obvario.model.TeamDto;

import kotlin.coroutines.Continuation;
import unnamed.Result2;

/**
 * Results arrive as Result2 through the continuation; the team must not be null.
 */
public interface UserEdit {

    Object setNickname(String nickName, Continuation<? super Result2> cont);

    Object setFavoriteTeam(@NonNull TeamDto team, Continuation<? super Result2> cont);
}
