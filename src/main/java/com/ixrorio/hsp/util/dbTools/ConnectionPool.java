/*
 * Keeps a bounded pool of JDBC connections, each wrapped in a ConnectionPack that also holds
 * statements prepared from sqlList. connectionPacks tracks every live pack, and
 * availableConnectionsQueue holds the idle ones; both are filled only by makeConnection. Callers
 * take a pack with getConnection and hand it back with releaseConnection. They can swap a broken
 * pack through reconnect or drop it with removeConnection, and closeAll closes the lot. The pool
 * can also detect the DBMS from connection metadata when none is given, and it builds positional
 * INSERT strings.
 */
package com.ixrorio.hsp.util.dbTools;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * 
 * DB의 Connection을 생성하고, 관리하는 역할을 수행한다.
 * 
 * 
 */
public class ConnectionPool {
	/**
	 * DBMS kinds the pool can be given or can detect; detectDBProductName maps metadata product
	 * names onto these.
	 */
	public static enum DBProductName {
		ORACLE, DB2, SQL_SERVER, TIBERO, SYBASE, MY_SQL
	};

	private static Logger logger = Logger.getLogger(ConnectionPool.class
			.getSimpleName());
	// for debug
	private static int getConnectionCount;

	private static final int MAX_RETRY = 3;
	private static final int RETRY_INTERVAL = 1000;
	private static final int RECONNECT_INTERVAL = 3000;
	/**
	 * Wait in milliseconds used by the no-argument getConnection before it gives up and returns
	 * null.
	 */
	private static final int DEFAULT_MAX_WAIT = 2000;

	/**
	 * Per-DBMS SQL expressions for the current date and time.
	 */
	public static final String ORACEL_GET_CURRENT_DATETIME = "SYSDATE";
	public static final String DB2_GET_CURRENT_DATETIME = "CURRENT_TIMESTAMP";
	public static final String SQL_SERVER_GET_CURRENT_DATETIME = "getdate()";
	public static final String MY_SQL_GET_CURRENT_DATETIME = "now()";

	private final DBProductName dbProductName;
	private final String url;
	private final String userId;
	private final String password;
	private final boolean autoCommit;
	/**
	 * Upper bound on connectionPacks and also the capacity of the idle queue, so the queue can
	 * hold every live pack at once.
	 */
	private final int maxConnectionsCount;
	/**
	 * Idle packs ready to hand out; makeConnection adds each pack here and to connectionPacks
	 * together.
	 */
	private final BlockingQueue<ConnectionPack> availableConnectionsQueue;

	/**
	 * DB에 관계없이 INSERT 문법을 수행하기 위해 제공되는 insert문장 생성기는 VALUES구문이 있다면
	 * 사용할 수 없는 단점이 있다.
	 * 
	 * @param tableName
	 * @param args
	 * @param fixed
	 * @return
	 */
	public static String makeInsertStatement(String tableName, int args,
			String... fixed) {
		// Builds positional INSERT text: the first entries of fixed are copied as literal SQL, the
		// remaining slots up to args become ?, and fixed entries past args are ignored. E.g. ("T",
		// 3, "SYSDATE") gives INSERT INTO T VALUES(SYSDATE,?,?).
		StringBuilder builder = new StringBuilder();
		builder.append("INSERT INTO ").append(tableName).append(" VALUES");
		for (int i = 0; i < args; i++) {
			if (i == 0) {
				builder.append('(');
			} else {
				builder.append(',');
			}
			if (fixed.length > i) {
				builder.append(fixed[i]);
			} else {
				builder.append('?');
			}
		}
		builder.append(')');
		return builder.toString();
	}

	/**
	 * Every live pack, idle or lent out; its size is what the maximum is checked against, and
	 * membership decides whether release, reconnect and remove accept a pack.
	 */
	private final Set<ConnectionPack> connectionPacks = new HashSet<ConnectionPack>();
	/**
	 * SQL texts prepared on every new connection through ConnectionPack.addPStatement; may be
	 * null.
	 */
	private final List<String> sqlList;

	/**
	 * @param dbProductName
	 *            DBMS 유형을 지정할 것. <code>null</code> 인 경우 자동 검출 시도.
	 * @param driverClassName
	 * @param url
	 * @param userId
	 * @param password
	 * @param autoCommit
	 * @param initConnectionsCount
	 * @param maxConnectionsCount
	 * @param sqlList
	 * @throws SQLException
	 */
	public ConnectionPool(final DBProductName dbProductName,
			final String driverClassName, final String url,
			final String userId, final String password,
			final boolean autoCommit, final int initConnectionsCount,
			final int maxConnectionsCount, final List<String> sqlList)
			throws SQLException {
		// The credentials are stored before detection because detectDBProductName opens its own
		// connection with them.
		this.url = url;
		this.userId = userId;
		this.password = password;
		this.autoCommit = autoCommit;
		// driver class loading
		if (driverClassName != null) {
			try {
				// A missing driver class is only logged, and construction continues.
				Class.forName(driverClassName);
			} catch (ClassNotFoundException e) {
				logger.log(Level.SEVERE, e.getMessage(), e);
			}
		}
		if (dbProductName == null) {
			// With no product given, the DBMS is read from a temporary connection; an unrecognised
			// product throws SQLException out of the constructor.
			this.dbProductName = detectDBProductName();
		} else {
			this.dbProductName = dbProductName;
		}
		this.maxConnectionsCount = maxConnectionsCount;
		availableConnectionsQueue = new ArrayBlockingQueue<ConnectionPack>(
				maxConnectionsCount);
		this.sqlList = sqlList;
		// init connections
		for (int i = 0; i < initConnectionsCount; i++) {
			// makeConnection logs and skips failed connects and stops at the maximum, so the pool
			// may start with fewer than initConnectionsCount packs.
			makeConnection();
		}
	}

	private DBProductName detectDBProductName() throws SQLException {
		// Check the Product Name
		Connection connection = null;
		String productName;
		DBProductName db = null;
		try {
			// This connection exists only to read metadata and is closed in finally whatever the
			// outcome.
			connection = DriverManager.getConnection(url, userId, password);
			connection.setAutoCommit(true);
			DatabaseMetaData dbMeta = connection.getMetaData();
			productName = dbMeta.getDatabaseProductName();
			if (productName.equals("Oracle")) { // Oracle
				db = DBProductName.ORACLE;
			} else if (productName.equals("Tibero")) {
				db = DBProductName.TIBERO;
			} else if (productName.substring(0, 3).equals("DB2")) { // IBM
				db = DBProductName.DB2;
			} else if (productName.equals("Microsoft SQL Server")) { // MS SQL Server
				db = DBProductName.SQL_SERVER;
			} else if (productName.equals("Adaptive Server Enterprise")) { // SYBASE
				db = DBProductName.SYBASE;
			} else if (productName.equals("MySQL")) { // MySQL
				db = DBProductName.MY_SQL;
			} else {
				logger.severe("Unsupported DBMS: " + productName);
			}
		} finally {
			if (connection != null) {
				connection.close();
			}
		}
		// Unknown names were logged above; the throw comes after the temporary connection is
		// closed.
		if (db == null) {
			throw new SQLException("Unsupported DBMS: " + productName);
		}
		if (logger.isLoggable(Level.INFO)) {
			logger.info("Auto-detected DBMS: " + db.name());
		}
		return db;
	}

	/**
	 * Default 2초 대기 후 null을 return 한다.
	 * 
	 * @return
	 */
	public ConnectionPack getConnection() {
		return getConnection(DEFAULT_MAX_WAIT);
	}

	/**
	 * 사용 가능한 Connection을  Pack에 Wrapping 해서 반환한다. 사용 가능한 Connection이 없고, 이가다 최대치가 아니라면
	 * 신규 Connection을 만들고, 최대치라면 대기했다가 Connection을 가져온다.
	 * 
	 * @param maxWaitMillis
	 *            대기 최대 시간.
	 * @return
	 */
	public ConnectionPack getConnection(long maxWaitMillis) {
		if (logger.isLoggable(Level.FINEST)) {
			logger.finest("getCounnection count = " + ++getConnectionCount);
		}
		// First a non-blocking take of an idle pack.
		ConnectionPack pack = availableConnectionsQueue.poll();
		if (pack == null) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.warning("No availiable connections. Current pool size = "
						+ connectionPacks.size());
			}
			// Below the limit a new pack is created straight into the queue; the timed poll below
			// usually takes it, but another caller may get it first.
			if (connectionPacks.size() < maxConnectionsCount) {
				makeConnection();
			}
			try {
				// Waits up to maxWaitMillis; on timeout or interruption pack stays null and null
				// is returned.
				pack = availableConnectionsQueue.poll(maxWaitMillis,
						TimeUnit.MILLISECONDS);
			} catch (InterruptedException e) {
			}
		}
		return pack;
	}

	/**
	 * 사용이 끝난 Connection 사용 가능한 상태로 반환한다.
	 * 
	 * @param pack
	 */
	public void releaseConnection(ConnectionPack pack) {
		// Only packs still listed in connectionPacks go back to the idle queue; null, foreign or
		// already removed packs are logged and dropped.
		if (pack == null || !connectionPacks.contains(pack)) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.warning("Can't release this connection, " + pack);
			}
		} else {
			availableConnectionsQueue.offer(pack);
		}
	}

	/**
	 * 사용중에 문제가 있었던 connection을 재 사용한다. 기존 connection은 제거 하고새로 생성한 Connection을
	 * 반환한다.
	 * 
	 * @param pack
	 */
	public ConnectionPack reconnect(ConnectionPack pack) {
		ConnectionPack newPack = null;
		if (pack == null || !connectionPacks.contains(pack)) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.warning("Can't reconnect this connection, " + pack);
			}
		} else {
			// The broken pack is closed and dropped first, which frees a slot so makeConnection
			// stays within the maximum.
			removeConnection(pack);
			makeConnection();
			// getConnection may return any idle pack, not necessarily the one just made, or null
			// after its 2 s wait.
			newPack = getConnection();
		}
		return newPack;
	}

	/**
	 * 시스템의 문제로 connectionPack을 회수.
	 * 
	 * @param pack
	 */
	public synchronized void removeConnection(ConnectionPack pack) {
		if (pack == null || !connectionPacks.contains(pack)) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.warning("Can't remove this connection, " + pack);
			}
			return;
		}
		try {
			// Close errors are only logged, and the finally block removes the pack from
			// connectionPacks regardless, so the slot is freed either way.
			pack.close();
		} catch (SQLException s) {
			logger.log(Level.WARNING, s.getMessage(), s);
		} finally {
			connectionPacks.remove(pack);
			if (logger.isLoggable(Level.WARNING)) {
				logger.warning("Remove a connection. Current pool size = "
						+ connectionPacks.size());
			}
		}
	}

	private synchronized void makeConnection() {
		// Runs under the pool lock, so two synchronized callers cannot both pass this size check
		// and exceed maxConnectionsCount.
		if (connectionPacks.size() >= maxConnectionsCount) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.warning("No more connection can't be created");
			}
			return;
		}
		ConnectionPack pack = new ConnectionPack();
		try {
			Connection connection = DriverManager.getConnection(url, userId,
					password);
			connection.setAutoCommit(autoCommit);
			pack.setConnection(connection);
			if (sqlList != null) {
				for (String sql : sqlList) {
					pack.addPStatement(sql);
				}
			}
		} catch (SQLException e) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.log(Level.WARNING, e.getMessage(), e);
			}
			// A failed connect or statement preparation returns here, and the pack is added to
			// neither collection.
			return;
		}
		// Added to both collections, so the pack counts toward the limit and is available at once.
		connectionPacks.add(pack);
		availableConnectionsQueue.add(pack);
		if (logger.isLoggable(Level.WARNING)) {
			logger.warning("Make a connection. pool size = "
					+ connectionPacks.size());
		}
	}

	public synchronized void closeAll() {
		// iterate over a copy, removeConnection modifies connectionPacks
		for (ConnectionPack pack : new ArrayList<ConnectionPack>(connectionPacks)) {
			removeConnection(pack);
		}
		// The queue is emptied after the packs are closed, so no closed pack can be handed out.
		availableConnectionsQueue.clear();
	}

	public DBProductName getDBProductName() {
		return dbProductName;
	}

}
