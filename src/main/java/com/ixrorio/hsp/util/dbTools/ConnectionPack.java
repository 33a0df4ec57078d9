/*
 * Holds one JDBC Connection together with PreparedStatements prepared on it, keyed by their SQL
 * text. setConnection must be called before addPStatement. close shuts the statements first and
 * then the connection.
 */
package com.ixrorio.hsp.util.dbTools;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

/**
 * ConnectionPool 이 관리하는 단위. Connection 하나와 그 위에 미리 준비된 PreparedStatement 들을 묶는다.
 */
public class ConnectionPack {
	private Connection connection;
	private final Map<String, PreparedStatement> pStatements = new HashMap<String, PreparedStatement>();

	public void setConnection(Connection connection) {
		this.connection = connection;
	}

	public Connection getConnection() {
		return connection;
	}

	public void addPStatement(String sql) throws SQLException {
		pStatements.put(sql, connection.prepareStatement(sql));
	}

	public PreparedStatement getPStatement(String sql) {
		return pStatements.get(sql);
	}

	public void close() throws SQLException {
		try {
			for (PreparedStatement ps : pStatements.values()) {
				ps.close();
			}
			pStatements.clear();
		} finally {
			// In finally, so the connection is still closed when a statement's close throws.
			connection.close();
		}
	}
}
