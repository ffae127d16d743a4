/*
 * A plain holder with getters and setters for one goal's id, text and state. Each field is a boxed
 * type, so any of them stays null until its setter runs.
 */
package com.peltarel.olamundo.olamundo.Metas.Dados.model;

/**
 * One goal, one row of DbHelper.TABELA_TAREFAS: state 0 is open, 1 is done.
 */
public class Modelo {

    private Long id;
    private String meta;
    private Integer state;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMeta() {
        return meta;
    }

    public void setMeta(String meta) {
        this.meta = meta;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }
}
