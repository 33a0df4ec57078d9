/*
 * Exercises ConnectionPool and ConnectionPack against a MySQL-compatible database on the local
 * machine. Pools are built with an initial size, a maximum size and one statement to prepare, and
 * packs are borrowed, released, reconnected and removed. The last test counts the rows that a
 * PerformanceTest worker inserts. Each test keeps its pool in a field so that closePool can close
 * it afterwards.
 */
package com.ixrorio.hsp.util.dbTools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Arrays;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

/** Runs against the local MariaDB that .ci/run starts (database hsp_profile, user test_user). */
public class DbToolsTest {
  static final String URL = "jdbc:mysql://127.0.0.1:3306/hsp_profile";
  /**
   * Adds 1 to its parameter, so a borrowed pack can be checked by passing 41 and expecting 42.
   */
  static final String SELECT = "SELECT ? + 1";
  ConnectionPool pool;

  @BeforeClass
  public static void pointAtThisMachine() {
    System.setProperty("performanceTest.url", URL);
  }

  @After
  public void closePool() {
    if (pool != null) {
      pool.closeAll();
    }
  }

  /**
   * Passes a null product name so the pool must work out the database kind itself, and lists
   * SELECT so that a borrowed pack can hand it out as a prepared statement.
   */
  ConnectionPool newPool(int init, int max) throws Exception {
    pool = new ConnectionPool(null, "com.mysql.jdbc.Driver", URL, "test_user", "PASSWORD", true, init, max,
        Arrays.asList(SELECT));
    return pool;
  }

  @Test
  public void nullProductNameDetectsMySql() throws Exception {
    assertEquals(ConnectionPool.DBProductName.MY_SQL, newPool(0, 1).getDBProductName());
  }

  @Test
  public void borrowedPackRunsItsPreparedStatement() throws Exception {
    ConnectionPack pack = newPool(1, 1).getConnection();
    PreparedStatement ps = pack.getPStatement(SELECT);
    ps.setInt(1, 41);
    ResultSet rs = ps.executeQuery();
    assertTrue(rs.next());
    assertEquals(42, rs.getInt(1));
    pool.releaseConnection(pack);
  }

  @Test
  public void connectionsAreMadeUpToTheMaximumAndHandedBack() throws Exception {
    newPool(1, 2);
    ConnectionPack first = pool.getConnection();
    ConnectionPack second = pool.getConnection();
    assertNotNull(second);
    assertNotSame(first, second);
    // With both packs out and a maximum of 2, a timed request returns null once its wait of 100
    // runs out.
    assertNull("the pool is at its maximum", pool.getConnection(100));
    pool.releaseConnection(second);
    // A released pack is handed out again as the same object, not as a new connection.
    assertSame(second, pool.getConnection(100));
  }

  @Test
  public void unreachableDatabaseGivesNoConnection() throws Exception {
    // Port 1 has no server; with 0 initial connections the constructor opens none, so the failure
    // shows only as a null from getConnection.
    pool = new ConnectionPool(ConnectionPool.DBProductName.MY_SQL, "com.mysql.jdbc.Driver",
        "jdbc:mysql://127.0.0.1:1/hsp_profile", "test_user", "PASSWORD", true, 0, 1, null);
    assertNull(pool.getConnection(100));
  }

  @Test
  public void reconnectRemoveAndCloseAll() throws Exception {
    newPool(2, 2);
    ConnectionPack broken = pool.getConnection();
    ConnectionPack fresh = pool.reconnect(broken);
    // reconnect closes the old connection and returns a different pack that is open.
    assertTrue(broken.getConnection().isClosed());
    assertNotSame(broken, fresh);
    assertFalse(fresh.getConnection().isClosed());

    pool.removeConnection(fresh);
    assertTrue(fresh.getConnection().isClosed());
    // Releasing a pack that was already removed must not put it back into use.
    pool.releaseConnection(fresh);
    ConnectionPack left = pool.getConnection(100);
    assertNotSame("a removed pack is not handed out again", fresh, left);

    pool.closeAll();
    assertTrue(left.getConnection().isClosed());
  }

  @Test
  public void benchmarkWorkerWritesItsRows() throws Exception {
    long worker = 99;
    try (Connection c = DriverManager.getConnection(URL, "test_user", "PASSWORD")) {
      // Each worker owns the sno range starting at worker × 10,000,000, so worker 99's rows run
      // from 990,000,000 to 990,099,999; clearing them first makes the counts repeatable.
      c.createStatement().executeUpdate("DELETE FROM bitest WHERE sno DIV 10000000 = " + worker);
      new PerformanceTest(worker).run();
      ResultSet rs = c.createStatement().executeQuery(
          "SELECT COUNT(*), MIN(sno), MAX(sno), MIN(gameno) FROM bitest WHERE sno DIV 10000000 = " + worker);
      rs.next();
      assertEquals(100000, rs.getLong(1));
      assertEquals(worker * 10000000L, rs.getLong(2));
      assertEquals(worker * 10000000L + 99999, rs.getLong(3));
      assertEquals(1, rs.getInt(4));
    }
  }
}
