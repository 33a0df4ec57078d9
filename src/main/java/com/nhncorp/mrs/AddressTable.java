package com.nhncorp.mrs;

import com.nhncorp.mrs.address.Address;
import com.nhncorp.mrs.address.AddressUtil;
import com.nhncorp.mrs.address.AnycastAddress;
import com.nhncorp.mrs.address.GroupAddress;
import com.nhncorp.mrs.address.MulticastAddress;
import com.nhncorp.mrs.address.UnicastAddress;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * <pre>
 * 1. 개요
 *   MRSEnvironment 내에서 사용되는 MRSSocket 들을 보관 관리하기 위한 클래스
 * </pre>
 */
class AddressTable {

	private final ConcurrentMap<UnicastAddress, MRSSocket> addressMap;
	private final ConcurrentMap<GroupAddress, Set<UnicastAddress>> groupAddressMap;
	/**
	 * A read-only view over groupAddressMap, built once: it reflects later changes, and its Set
	 * values are still the live synchronized sets.
	 */
	private final Map<GroupAddress, Set<UnicastAddress>> unmodifiableGroupAddressMap;
	private final ConcurrentMap<UnicastAddress, Set<UnicastAddress>> representativeAddressMap;

	private final List<Address> updateAddressForRegister;
	private final List<Address> updateAddressForUnRegister;

	private final Log log = LogFactory.getLog(AddressTable.class);

	/**
	 * 각종 주소 테이블과 Representative address 를 위한 컨테이너들을 초기화한다.
	 */
	AddressTable() {
		addressMap = new ConcurrentHashMap<UnicastAddress, MRSSocket>();
		groupAddressMap = new ConcurrentHashMap<GroupAddress, Set<UnicastAddress>>();
		representativeAddressMap = new ConcurrentHashMap<UnicastAddress, Set<UnicastAddress>>();

		// Pending register/unregister reports. Both are drained by getAddressForNewUpdate and
		// getAddressForDeleteUpdate.
		updateAddressForRegister = Collections.synchronizedList(new LinkedList<Address>());
		updateAddressForUnRegister = Collections.synchronizedList(new LinkedList<Address>());

		unmodifiableGroupAddressMap = Collections.unmodifiableMap(groupAddressMap);
	}

	/**
	 * MRSSocket 을 테이블에 저장하기 위한 메소드
	 * 
	 * @param mrsSocket
	 *            MRSSocket 객체
	 * @return 적재가 성공하면 true, 그렇지 않으면 false
	 */
	boolean add(MRSSocket mrsSocket) {
		UnicastAddress address = mrsSocket.getAddress();
		// putIfAbsent keeps at most one socket per unicast address; a second socket with an equal
		// address is rejected and nothing is reported.
		MRSSocket socket = addressMap.putIfAbsent(address, mrsSocket);

		if (socket == null) {
			/*
			 * new entry
			 */
			registerToReport(address);
			return true;
		} else {
			/*
			 * duplicated entry can not be added
			 */
			if (log.isErrorEnabled()) {
				log.error("equivalent UNICAST address exists in the routing table");
			}
			return false;
		}
	}

	/**
	 * 파라미터로 주어지는 MRSSocket 에 대응하는 레코드를 삭제한다. MRSSocket 이 참여하고 있던 그룹에도 unsubscribe 한다.
	 * 
	 * @param socket
	 *            삭제될 레코드를 가진 MRSSocket 객체
	 */
	void delete(MRSSocket socket) {
		UnicastAddress address = socket.getAddress();
		// Removes the address from every group before dropping the socket, so group sets do not
		// keep naming an address that addressMap no longer holds.
		for (GroupAddress grpAddr : groupAddressMap.keySet()) {
			Set<UnicastAddress> addrSet = groupAddressMap.get(grpAddr);
			if (addrSet != null && addrSet.contains(address)) {
				if (!unsubscribeFromGroup(grpAddr, socket)) {
					if (log.isErrorEnabled()) {
						log.error(new StringBuilder("unsubscribe from Group(").append(grpAddr).append(
								") Failed."));
					}
				}
			}
		}

		addressMap.remove(address);
		unregisterToReport(address);
	}

	/**
	 * addressMap 에 저장되어있는 모든 MRSSocket 들을 삭제한다.
	 */
	void deleteAllSockets() {
		Collection<MRSSocket> allMRSSocket = addressMap.values();

		if (log.isDebugEnabled()) {
			log.debug(new StringBuilder(String.valueOf(allMRSSocket.size())).append(
					" MRSSockets to delete"));
		}

		// ConcurrentHashMap views are weakly consistent, so delete() can remove entries while this
		// loop iterates without a ConcurrentModificationException.
		for (MRSSocket mrsSocket : allMRSSocket) {
			delete(mrsSocket);
		}

		if (log.isDebugEnabled()) {
			log.debug("All MRSSockets DELETED");
		}
	}

	/**
	 * MRSSocket 에 대한 멀티캐스트 또는 애니캐스트 주소를 테이블에 적재한다.
	 * 
	 * @param groupAddress
	 *            그룹 주소
	 * @param mrsSocket
	 *            MRSSocket 객체
	 * @return 성공하면 true 반환
	 */
	boolean subscribeToGroup(GroupAddress groupAddress, MRSSocket mrsSocket) {
		if (groupAddress == null || mrsSocket == null) {
			if (log.isErrorEnabled()) {
				log.error("null arguments provided for subscribeToGroup()");
			}
			return false;
		}

		Set<UnicastAddress> unicastAddressSet = null;

		if (groupAddressMap.containsKey(groupAddress)) {
			unicastAddressSet = groupAddressMap.get(groupAddress);
		} else {
			unicastAddressSet = Collections.synchronizedSet(new HashSet<UnicastAddress>());
			// putIfAbsent decides which thread's set wins; only the winner queues a register
			// report for the group.
			Set<UnicastAddress> addressSetInInvariable = groupAddressMap.putIfAbsent(groupAddress,
					unicastAddressSet);
			if (addressSetInInvariable != null) {
				unicastAddressSet = null;
				unicastAddressSet = addressSetInInvariable;
			} else {
				registerToReport(groupAddress);
			}
		}
		synchronized (unicastAddressSet) {
			if (groupAddressMap.get(groupAddress) != unicastAddressSet) {
				return subscribeToGroup(groupAddress, mrsSocket);
			}
			// Holding the set's lock, a mismatch here means unsubscribeFromGroup emptied this set
			// and removed it from the map. Adding to it would lose the address, so retry against
			// the current set.
			unicastAddressSet.add(mrsSocket.getAddress());
		}
		return true;
	}

	/**
	 * MRSSocket 에 대한 멀티캐스트 또는 애니캐스트 레코드를 삭제한다.
	 * 
	 * @param groupAddress
	 *            그룹 주소
	 * @param socket
	 *            그룹에서 제거하고자 하는 MRSSocket 객체
	 * @return 성공하면 true 반환
	 */
	boolean unsubscribeFromGroup(GroupAddress groupAddress, MRSSocket socket) {
		if (groupAddress == null || socket == null) {
			if (log.isErrorEnabled()) {
				log.error("[unsubscribeToGroup] Some passed arguments are null");
			}
			return false;
		}

		if (!groupAddressMap.containsKey(groupAddress)) {
			if (log.isErrorEnabled()) {
				log.error(new StringBuilder("try to leave from the unregistered group (").append(
						groupAddress).append(")"));
			}
			return false;
		}
		Set<UnicastAddress> unicastAddressSet = groupAddressMap.get(groupAddress);
		synchronized (unicastAddressSet) {
			unicastAddressSet.remove(socket.getAddress());

			// The two-argument remove drops the entry only while it still maps to this set.
			// Running under the set's lock, a concurrent subscribeToGroup will see the mapping
			// change and retry instead of adding to a dead set.
			if (unicastAddressSet.size() == 0 && groupAddressMap.remove(groupAddress, unicastAddressSet)) {
				unregisterToReport(groupAddress);
			}
		}

		return true;
	}

	/**
	 * 주소에 따라 주소-소켓 레코드를 검색한다.
	 * 
	 * @param address
	 *            MRS 주소, 적재했던 유니캐스트 주소이면 적재했던 MRSSocket 을 반환하고, 멀티캐스트 주소라면 해당 그룹의
	 *            모든 MRSSocket 들을, 애니캐스트 주소라면 그 중 임의의 하나를 반환한다.
	 * @return 대응되는 주소를 가진 MRSSocket 들의 리스트
	 */
	List<MRSSocket> find(Address address) {
		List<MRSSocket> allMRSSocket = new ArrayList<MRSSocket>();
		// A socket found directly means a unicast hit; the group lookup below runs only when there
		// is none.
		MRSSocket socket = addressMap.get(address);

		if (socket != null) {
			allMRSSocket.add(socket);
		} else if (address instanceof GroupAddress) {
			Set<UnicastAddress> unicastAddressSet = groupAddressMap.get(address);
			if (unicastAddressSet != null) {
				synchronized (unicastAddressSet) {
					Random rand = new Random(System.currentTimeMillis());
					// For an anycast address one position is chosen at random and only that member
					// is returned. With an empty set, index 0 matches nothing and the list stays
					// empty.
					int index = unicastAddressSet.isEmpty() ? 0 : rand.nextInt(unicastAddressSet.size());

					int i = 0;
					for (UnicastAddress addr : unicastAddressSet) {
						socket = addressMap.get(addr);
						if (address instanceof MulticastAddress) {
							allMRSSocket.add(socket);
						}
						if (address instanceof AnycastAddress && i == index) {
							allMRSSocket.add(socket);
						}
						i++;
					}
				}
			}
		}

		return Collections.unmodifiableList(allMRSSocket);
	}

	/**
	 * 유니캐스트 주소를 파라미터로 하여 MRSSocket 객체를 검색하기 위한 메소드
	 * 
	 * @param address
	 *            적재한 유니캐스트 주소
	 * @return 대응되는 레코드를 가진 MRSSocket 객체
	 */
	MRSSocket find(UnicastAddress address) {
		MRSSocket socket = addressMap.get(address);
		return socket;
	}

	/**
	 * MRS 소켓 관계를 저장하는 리스트에서 유니캐스트 주소를 파라미터로 해서 MRSSocket 을 구해오기 위한 메소드
	 * 
	 * @param address
	 *            유니캐스트 주소
	 * @return address 에 대응하는 MRSSocket
	 */
	MRSSocket getSocketByUnicastAddress(UnicastAddress address) {
		return addressMap.get(address);
	}

	/**
	 * 현재 MRSEnvironment 에 엑세스하는 MRSSocket 이 주어진 주소를 가지는지 체크하는 메소드
	 * 
	 * @param address
	 * @throws IllegalArgumentException
	 * @return 만약 MRSEnvironment 내에서 참조하고 있다면 true
	 */
	public boolean isLocalDeliverable(Address address) throws IllegalArgumentException {
		// A null address is rejected with an exception rather than answered with false.
		if (address == null) {
			if (log.isErrorEnabled()) {
				log.error("passed address reference is NULL.");
			}
			throw new IllegalArgumentException("Address instance is not created.");
		}

		if (addressMap.containsKey(address)) {
			return true;
		}

		if (address instanceof GroupAddress && groupAddressMap.containsKey(address)) {
			return true;
		}

		return false;
	}

	/**
	 * 유니캐스트 주소를 reporter 에 등록하기 위한 Representative 주소를 생성하고,
	 * representativeAddressMap 에 등록한다.
	 * 
	 * @param address
	 *            reporter 에 등록할 주소
	 */
	private void registerToReport(UnicastAddress address) {
		// representative address: same address with the last field set to zero
		UnicastAddress representAddress = null;
		try {
			representAddress = AddressUtil.createUnicastAddress(address.getIdcId(), address
					.getHostID(), address.getSequenceNo(), 0L);
		} catch (IllegalMRSObjectException e) {
			if (log.isErrorEnabled()) {
				log.error(new StringBuilder("incorrect UnicastAddress: ").append(address));
			}
			return;
		}

		if (representativeAddressMap.containsKey(representAddress)) {
			Set<UnicastAddress> setOfAddresses = representativeAddressMap.get(representAddress);
			setOfAddresses.add(address);
		} else {
			Set<UnicastAddress> setOfAddresses = Collections
					.synchronizedSet(new HashSet<UnicastAddress>());
			Set<UnicastAddress> registeredAddressSet = representativeAddressMap.putIfAbsent(
					representAddress, setOfAddresses);

			// Only the first address under a representative queues it for registration; later ones
			// just join its set.
			if (registeredAddressSet == null) {
				setOfAddresses.add(address);
				updateAddressForRegister.add(representAddress);
			} else {
				// Another thread installed the set first, so this address joins that set instead.
				setOfAddresses = null;
				registeredAddressSet.add(address);
			}
		}
	}

	/**
	 * 그룹 주소를 reporter 에 등록한다.
	 * 
	 * @param address
	 *            등록할 그룹 주소
	 */
	private void registerToReport(GroupAddress address) {
		updateAddressForRegister.add(address);
	}

	/**
	 * 유니캐스트 주소를 reporter 에 알리기 위한 Representative 주소를 생성하고,
	 * representativeAddressMap 의 해당 집합에서 주소를 제거한다.
	 * 
	 * @param address
	 *            reporter 에서 삭제할 주소
	 */
	private void unregisterToReport(UnicastAddress address) {
		// representative address: same address with the last field set to zero
		UnicastAddress representAddress = null;
		try {
			representAddress = AddressUtil.createUnicastAddress(address.getIdcId(), address
					.getHostID(), address.getSequenceNo(), 0L);
		} catch (IllegalMRSObjectException e) {
			if (log.isErrorEnabled()) {
				log.error(new StringBuilder("Incorrect UnicastAddress: ").append(address));
			}
		}

		Set<UnicastAddress> registeredAddressSet = representativeAddressMap.get(representAddress);
		if (registeredAddressSet != null) {
			registeredAddressSet.remove(address);
			// The representative is queued for unregistration only once its last member address is
			// gone.
			if (registeredAddressSet.size() == 0) {
				representativeAddressMap.remove(representAddress);
				updateAddressForUnRegister.add(representAddress);
			}
		} else {
			if (log.isErrorEnabled()) {
				log.error("oops, unregisterToReport seems to have some bug. -.-");
			}
		}
	}

	/**
	 * 그룹 주소를 reporter 에 삭제 등록하기 위한 메소드
	 * 
	 * @param address
	 *            삭제할 주소
	 */
	private void unregisterToReport(GroupAddress address) {
		updateAddressForUnRegister.add(address);
	}

	/**
	 * Reporter 에 알려야할 주소 리스트를 구하기 위한 메소드
	 * 
	 * @return reporter 에 등록돼야할 주소들 리스트
	 */
	List<Address> getRepresentAddressToReport() {
		List<Address> reportAddressList = new LinkedList<Address>();
		// Unlike the update queues, this is a full snapshot of every group and representative
		// currently held, not a delta.
		reportAddressList.addAll(groupAddressMap.keySet());
		reportAddressList.addAll(representativeAddressMap.keySet());

		return reportAddressList;
	}

	/**
	 * 테이블에 가지고 있는 모든 유니캐스트 주소들을 가져오기 위한 메소드
	 * 
	 * @return 적재되어 있는 모든 유니캐스트 주소들 리스트
	 */
	List<UnicastAddress> getAllUnicastAddress() {
		List<UnicastAddress> allUnicast = new ArrayList<UnicastAddress>(addressMap.keySet());
		return Collections.unmodifiableList(allUnicast);
	}

	/**
	 * Map 타입의 맴버변수 groupAddressMap 을 수정 불가능한 형태로 반환한다.
	 * 
	 * @return GroupAddress 에 1:n 으로 매핑되는 UnicastAddress 적재한 맵
	 */
	Map<GroupAddress, Set<UnicastAddress>> getGroupAddressMap() {
		return unmodifiableGroupAddressMap;
	}

	/**
	 * reporter 에 등록해야할 새 주소들의 리스트를 구하고, 컨테이너를 클리어시킨다.
	 * 
	 * @return 등록해야할 주소 리스트
	 */
	synchronized List<Address> getAddressForNewUpdate() {
		List<Address> returnObject;
		synchronized (updateAddressForRegister) {
			// Copy and clear happen under the list's own lock, which is the lock synchronizedList
			// uses. Because of that, no add can land between the two steps and be lost.
			returnObject = new ArrayList<Address>(updateAddressForRegister);
			updateAddressForRegister.clear();
		}

		return Collections.unmodifiableList(returnObject);
	}

	/**
	 * Reporter 로부터 삭제해야할 주소들의 리스트를 구하고, 컨테이너를 클리어시킨다.
	 * 
	 * @return 삭제되야할 주소 리스트
	 */
	synchronized List<Address> getAddressForDeleteUpdate() {
		List<Address> returnObject;
		synchronized (updateAddressForUnRegister) {
			// Same copy-then-clear under the list lock as getAddressForNewUpdate.
			returnObject = new ArrayList<Address>(updateAddressForUnRegister);
			updateAddressForUnRegister.clear();
		}

		return Collections.unmodifiableList(returnObject);
	}

}
