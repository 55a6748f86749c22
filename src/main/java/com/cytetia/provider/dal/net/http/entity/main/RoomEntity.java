/*
 * Serializable data holder of five int and seven String fields. Each has a plain getter and setter
 * that store or return the value with no checks. The accessors follow a different order from the
 * field declarations, with roomno and roomchanel last, while toString follows the declaration
 * order.
 */
package com.cytetia.provider.dal.net.http.entity.main;

import java.io.Serializable;

public class RoomEntity implements Serializable {

    /**
     * No field carries a serialized-name annotation, so any name-based binding uses these names,
     * spellings included, as its keys. Ints default to 0 and Strings to null until set.
     */
    private int id;
    private String name;
    private int roomno;
    private String roomchanel;
    private String wwname;
    private String img;
    private String wwimg;
    private String bgimg;
    private String addtime;
    private int money;
    private int waitnum;
    private int status;


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getWwname() {
        return wwname;
    }

    public void setWwname(String wwname) {
        this.wwname = wwname;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getWwimg() {
        return wwimg;
    }

    public void setWwimg(String wwimg) {
        this.wwimg = wwimg;
    }

    public String getBgimg() {
        return bgimg;
    }

    public void setBgimg(String bgimg) {
        this.bgimg = bgimg;
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public int getWaitnum() {
        return waitnum;
    }

    public void setWaitnum(int waitnum) {
        this.waitnum = waitnum;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getRoomno() {
        return roomno;
    }

    public void setRoomno(int roomno) {
        this.roomno = roomno;
    }

    public String getRoomchanel() {
        return roomchanel;
    }

    public void setRoomchanel(String roomchanel) {
        this.roomchanel = roomchanel;
    }

    /**
     * Prints every field in declaration order, with String values in single quotes, so an unset
     * name shows as 'null' and an unset int shows as 0.
     */
    @Override
    public String toString() {
        return "RoomEntity{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", roomno=" + roomno +
                ", roomchanel='" + roomchanel + '\'' +
                ", wwname='" + wwname + '\'' +
                ", img='" + img + '\'' +
                ", wwimg='" + wwimg + '\'' +
                ", bgimg='" + bgimg + '\'' +
                ", addtime='" + addtime + '\'' +
                ", money=" + money +
                ", waitnum=" + waitnum +
                ", status=" + status +
                '}';
    }
}
