/*
 * Stores one entity, then finds it twice with a garbage collection requested in between, so the
 * entity's finalizer output shows whether the first loaded instance was reclaimed. Each test gets
 * a new EntityManager and transaction from setUp.
 */
package com.pelnotra.toplinkessentials.test;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.EntityTransaction;
import javax.persistence.Persistence;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class WeakCacheEntityTest {
    private EntityManagerFactory entityManagerFactory;
    private EntityManager entityManager;
    private EntityTransaction entityTransaction;
    @Before
    public void setUp() throws Exception {
        this.entityManagerFactory = Persistence.createEntityManagerFactory("WeakTest");
        this.entityManager = this.entityManagerFactory.createEntityManager();
        this.entityTransaction = this.entityManager.getTransaction();
        this.entityTransaction.begin();
        this.entityManager.persist(new WeakCacheEntity("hallo", "some content"));
        this.entityTransaction.commit();
        // Detach the persisted instance so the test's finds go through the shared weak cache.
        this.entityManager.clear();
    }
    @After
    public void tearDown() {
        this.entityManager.close();
        this.entityManagerFactory.close();
    }
    @Test
    public void testWeakCache() {
        this.entityTransaction.begin();
        // The result is discarded so the test itself holds no reference to the loaded instance.
        this.entityManager.find(WeakCacheEntity.class, "hallo");
        System.gc();
        this.entityManager.find(WeakCacheEntity.class,"hallo");
        this.entityTransaction.commit();
    }
}
