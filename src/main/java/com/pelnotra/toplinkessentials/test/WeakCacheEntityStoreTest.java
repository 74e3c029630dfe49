/*
 * Stores an entity through the unit WeakTest and finds it again by its id, after clearing the
 * EntityManager.
 */
package com.pelnotra.toplinkessentials.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import javax.persistence.EntityManager;
import javax.persistence.Persistence;

import org.junit.Test;

public class WeakCacheEntityStoreTest {
    @Test
    public void testStoreAndFind() {
        final EntityManager entityManager =
                Persistence.createEntityManagerFactory("WeakTest").createEntityManager();
        entityManager.getTransaction().begin();
        entityManager.persist(new WeakCacheEntity("stored", "some content"));
        entityManager.getTransaction().commit();
        // Clearing detaches the persisted instance, so the following find cannot return it from
        // this EntityManager's persistence context and must load it again through the unit.
        entityManager.clear();
        // String.valueOf turns a null result into "null", so a failed lookup fails this assertion
        // instead of throwing.
        assertEquals("com.pelnotra.toplinkessentials.test.TestEntity[id=stored]",
                String.valueOf(entityManager.find(WeakCacheEntity.class, "stored")));
        // JPA's find returns null when no entity has the given id.
        assertNull(entityManager.find(WeakCacheEntity.class, "never-stored"));
    }
}
