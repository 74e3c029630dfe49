/*
 * Persistent entity identified by a string id and carrying a name; its finalizer prints a line
 * when an instance is about to be garbage collected.
 */
package com.pelnotra.toplinkessentials.test;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.Id;

@Entity
public class WeakCacheEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    @Id
    private String id;
    private String name;

    /**
     * JPA needs a no-argument constructor to create instances for rows it loads.
     */
    public WeakCacheEntity() {}

    public WeakCacheEntity(String id, String name){
        this.id = id;
        this.name = name;
    }

    public String toString() {
        return "com.pelnotra.toplinkessentials.test.TestEntity[id=" + id + "]";
    }

    @Override
    public void finalize() {
        System.out.println("The Object "+toString()+" is going to be gced");
    }
}
