package com.jalvaren.obvario.model.event;

/**
 * an event for broadcasting the selected option of a question.
 */
public class OptionSelectEvent {
    /**
     * Both values are fixed at construction; there are no setters.
     */
    private int id;
    private int index;

    /**
     * @param id    id of question
     * @param index position of selected option
     */
    public OptionSelectEvent(int id, int index) {
        this.id = id;
        this.index = index;

    }

    public int getId() {
        return id;
    }

    public int getIndex() {
        return index;
    }
}
