/*
 * Tracks outstanding requests by id until a response arrives or they expire. putRequest registers
 * a Work, and putResponse removes it, stores the response tagged with the Work's context and wakes
 * any thread waiting on its lock. A Timer thread runs TimeOutTimerTask over the same concurrent
 * map every checkingPeriod ms and drops entries older than maxRTT that have no response. An
 * expired entry with a lock has that lock notified; one without a lock is reported to the async
 * handler as a Timeout.
 */
package com.nhncorp.hsp.connector.impl;

import com.nhncorp.hsp.connector.AsyncResponseHandler;
import com.nhncorp.hsp.connector.ResultCode;

import java.util.Iterator;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

public class WorkTable {
	/**
	 * One pending request; a null lock means no thread waits on it, so a timeout is reported to
	 * the handler instead.
	 */
	public static class Work {

		private final long requestTime;

		private final Object lock;

		private final Object context;

		private ResponseBase response;

		public Work(Object lock, Object context){
			this.lock = lock;
			this.context = context;
			requestTime = System.currentTimeMillis();
		}

		public long getRequestTime() {
			return requestTime;
		}

		public ResponseBase getResponse() {
			return response;
		}

		/**
		 * Attaches this Work's context to the response before storing it; a null response throws
		 * here.
		 */
		public void setResponse(ResponseBase response) {
			response.setContext(context);
			this.response = response;
		}
	}

	private static class TimeOutTimerTask extends TimerTask{

		Map<Long, Work> workMap;
		long maxRTT;
		AsyncResponseHandler asyncResponseHandler;
		TimeOutTimerTask(Map<Long, Work> workMap,
				long maxRTT,
				AsyncResponseHandler asyncResponseHandler){
			this.workMap = workMap;
			this.maxRTT = maxRTT;
			this.asyncResponseHandler = asyncResponseHandler;
		}

		@Override
		public void run() {
			// Cutoff example: with maxRTT 3000 and the clock at 10000, requests made before 7000
			// expire, while one made at exactly 7000 survives because the test is strict.
			long maxRTTTimeOut = System.currentTimeMillis() - maxRTT;

			Iterator<Map.Entry<Long, Work>> iterator = workMap.entrySet().iterator();
			while (iterator.hasNext()) {
				Map.Entry<Long, Work> entry = iterator.next();
				if (entry.getValue().getRequestTime() < maxRTTTimeOut &&
						entry.getValue().getResponse() == null) {
					if (logger.isLoggable(Level.INFO)) {
						logger.info("RTT timed out: " + entry.getKey());
					}
					// Asynchronous requests have no lock and are reported to the handler instead
					if (entry.getValue().lock == null) {
						asyncResponseHandler.onHSPError(entry.getKey(), ResultCode.Timeout);
					} else {
						synchronized (entry.getValue().lock) {
							entry.getValue().lock.notify();
						}
					}
					// Removing through the iterator is allowed on a ConcurrentHashMap while other
					// threads add or remove entries.
					iterator.remove();
				}
			}

		}
	}

	private static final Logger logger = Logger.getLogger(WorkTable.class.getSimpleName());

	private final Map<Long, Work> workMap = new ConcurrentHashMap<Long, Work>();

	private final Timer timeoutManager = new Timer();

	private final TimerTask task;

	public WorkTable(long maxRTT, long checkingPeriod, AsyncResponseHandler asyncResponseHandler) {
		task = new TimeOutTimerTask(workMap, maxRTT, asyncResponseHandler);
		// checkingPeriod serves as both the first delay and the interval between checks.
		timeoutManager.scheduleAtFixedRate(task, checkingPeriod, checkingPeriod);
	}

	public void putRequest(long requestId, Work work) {
		if (logger.isLoggable(Level.FINE)) {
			logger.fine("putRequest: requestId = " + requestId);
		}

		workMap.put(requestId, work);
		if (logger.isLoggable(Level.FINEST)) {
			logger.finest("workMap add = " + requestId);
			logger.finest("workMap = " + workMap.keySet());
		}
	}

	public Object putResponse(ResponseBase response) {
		if (response == null) {
			logger.severe("Response is null");
			return null;
		}
		Work work = workMap.remove(response.getTransactionId());
		work.setResponse(response);

		if (logger.isLoggable(Level.FINEST)) {
			logger.finest("putResponse: " + response);
		}

		// The notify comes after setResponse, so the woken thread already sees the response.
		if (work.lock != null) {
			synchronized (work.lock) {
				work.lock.notify();
			}
		}

		if (logger.isLoggable(Level.FINEST)) {
			logger.finest("workMap remove = " + response.getTransactionId());
			logger.finest("workMap = " + workMap.keySet());
		}

		// Returns the lock, or null for an asynchronous request.
		return work.lock;
	}

	public boolean contains(long transactionId) {
		if (logger.isLoggable(Level.FINEST)) {
			logger.finest(transactionId + " is contained workMap?");
			logger.finest("workMap = " + workMap.keySet());
		}
		return workMap.containsKey(transactionId);
	}

}
