/*
 * Pairs one wall with its notes. Both fields are final and set only in the constructor, and @Keep
 * stops minification from removing the class.
 */
package com.jalvaren.obvario.model;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public final class WallDataDto {
    private final List<NoteDto> notes;
    private final WallDto wall;

    public WallDataDto(WallDto wallDto, List<NoteDto> list) {
        this.wall = wallDto;
        this.notes = list;
    }

    public final List<NoteDto> getNotes() {
        return this.notes;
    }

    public final WallDto getWall() {
        return this.wall;
    }
}
