/*
 * Holds one tracking record as a plain mutable bean: a numeric id plus eight String fields with
 * paired getters and setters and no other logic. Because it is Serializable, it can be written
 * with standard Java serialization, for example into an Intent extra or a Bundle.
 */
package com.brasavik.android.propagas.model;

import java.io.Serializable;

public class TrackingStatus implements Serializable {

    /**
     * A primitive long, so an instance that was never set reads as 0 rather than null.
     */
    private long id;

    /**
     * Every field below is a String, so setters store values as given with no parsing or
     * validation, and an unset field reads as null.
     */
    private String pedidoId;

    private String estado;

    private String precioTotal;

    private String entregaFecha;

    private String entregaHora;

    private String fechaPedido;

    private String cantidadGLP;

    private String destino;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getPedidoId() {
        return pedidoId;
    }

    public void setPedidoId(String pedidoId) {
        this.pedidoId = pedidoId;
    }

    public String getEstado() {
        return estado;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }

    public String getPrecioTotal() {
        return precioTotal;
    }

    public void setPrecioTotal(String precioTotal) {
        this.precioTotal = precioTotal;
    }

    public String getEntregaFecha() {
        return entregaFecha;
    }

    public void setEntregaFecha(String entregaFecha) {
        this.entregaFecha = entregaFecha;
    }

    public String getEntregaHora() {
        return entregaHora;
    }

    public void setEntregaHora(String entregaHora) {
        this.entregaHora = entregaHora;
    }

    public String getFechaPedido() {
        return fechaPedido;
    }

    public void setFechaPedido(String fechaPedido) {
        this.fechaPedido = fechaPedido;
    }

    public String getDestino() {
        return destino;
    }

    public void setDestino(String destino) {
        this.destino = destino;
    }

    public String getCantidadGLP() {
        return cantidadGLP;
    }

    public void setCantidadGLP(String cantidadGLP) {
        this.cantidadGLP = cantidadGLP;
    }
}
