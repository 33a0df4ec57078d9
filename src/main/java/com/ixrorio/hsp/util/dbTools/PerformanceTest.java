/*
 * Load test that starts N_THREADS threads, each with its own JDBC connection, and each runs
 * N_REPEATS upserts through one prepared statement. main records the start time, and complete
 * counts finished threads down from N_THREADS, printing elapsed milliseconds and throughput when
 * the last one ends.
 */
package com.ixrorio.hsp.util.dbTools;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.util.concurrent.atomic.AtomicInteger;

public class PerformanceTest implements Runnable {
	
	private static final String sql = "INSERT INTO bitest(sno, gameno, lastheartbeat)  VALUES(?, ?, now()) ON DUPLICATE KEY UPDATE lastheartbeat = now(), totalcount = totalcount + 1";

	
	private static final int N_THREADS = 100;
	private static final int N_REPEATS = 100000;
	
	@Override
	public void run() {
		try {
			Class.forName("com.mysql.jdbc.Driver");
			Connection connection = DriverManager
						.getConnection(System.getProperty("performanceTest.url", "jdbc:mysql://203.0.113.10:13306/hsp_profile"), "test_user", "PASSWORD");
			connection.setAutoCommit(true);
			PreparedStatement ps = connection.prepareStatement(sql);
			for (int i=0;i<N_REPEATS; i++) {
				// threadNo times 10,000,000 plus i keeps each thread's sno values apart, e.g.
				// thread 2 uses 20000000 to 20099999.
				ps.setLong(1, (threadNo  * 10000000L + i));
				ps.setInt(2, 1);
				ps.executeUpdate();
			}
			connection.close();
			complete();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private static AtomicInteger working = new AtomicInteger(N_THREADS);
	private static long start, end;
	private final long threadNo;

	public PerformanceTest(long threadNo) {
		this.threadNo = threadNo;
	}
	
	public static void complete() {
		// Only the thread whose decrement reaches zero prints; a thread that throws never calls
		// complete, and then nothing is printed.
		if (working.decrementAndGet() == 0) {
			end = System.currentTimeMillis();
			System.out.println((end - start) + "ms.");
			// Total statements times 1000 over elapsed ms gives rows per second, e.g. 10,000,000
			// rows in 50,000 ms prints 200000tps.
			System.out.println((N_THREADS * N_REPEATS * 1000L / (end - start)) + "tps");
		}
	}
	
	public static void main(String[] args) {
		start = System.currentTimeMillis();
		for (int i=0;i<N_THREADS;i++) {
			PerformanceTest client = new PerformanceTest(i);
			new Thread(client).start();
		}
	}
}
